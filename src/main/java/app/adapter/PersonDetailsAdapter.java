/*
 * Collects details for a fixed number of people, one RecyclerView row each. The constructor fills
 * persons with that many blank entries. Binding copies an entry into its row's fields. The
 * watchers and listener attached by each PersonViewHolder copy edits back into the entry at the
 * row's adapter position. getPersons hands the caller the live list.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.PersonDetails;

import com.funtash.hajj_umrah.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

public class PersonDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<PersonDetails> persons = new ArrayList<>();
    public int count;
    /**
     * Set to the most recently bound holder; PersonSexListener looks up the checked radio button
     * in this holder's item view.
     */
    public PersonViewHolder holder;

    public PersonDetailsAdapter(Context c, int n){
        count = n;

        // Runs n times, so n = 3 gives three blank entries and n of 0 or less gives none.
        for (int i=1; i<=n; i++) {
            persons.add(
                new PersonDetails("", 1, 0, "", "")
            );
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PersonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.person_details_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.holder = (PersonViewHolder) holder;

        this.holder.titleView.setText("Enter Person " + (position + 1) + " Details");

        // A recycled holder shows what is stored for its new position.
        PersonDetails person = persons.get(position);
        // setText and check fire the listeners already attached in PersonViewHolder, so binding
        // also runs the write-back code for this row.
        this.holder.nameField.setText(person.name);
        // An age of 0 shows an empty field rather than "0".
        this.holder.ageField.setText(person.age == 0 ? "" : String.valueOf(person.age));
        this.holder.relationField.setText(person.relation);
        this.holder.contactField.setText(person.contact);
        // Gender 1 checks the male button; every other value checks the female one.
        this.holder.sexGroup.check(person.gender == 1 ? R.id.radioMale : R.id.radioFemale);
    }

    @Override
    public long getItemId(int position) {
        return -1;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    /**
     * Logs the list at error level, then returns the adapter's own list rather than a copy, so the
     * caller and the adapter share the entries.
     */
    public List<PersonDetails> getPersons(){
        Log.e("list", persons.toString());

        return persons;
    }

    public class PersonViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextInputEditText nameField;
        public TextInputEditText ageField;
        public TextInputEditText relationField;
        public TextInputEditText contactField;
        public RadioButton sexRadio;
        public RadioGroup sexGroup;

        public PersonViewHolder(View view){
            super(view);

            nameField = view.findViewById(R.id.nameEt);
            ageField = view.findViewById(R.id.ageEt);
            relationField = view.findViewById(R.id.relationEt);
            contactField = view.findViewById(R.id.contactEt);
            sexGroup = view.findViewById(R.id.radioSex);
            titleView = view.findViewById(R.id.personTitle);

            // Listeners are attached once per holder, not on each bind; each keeps this holder so
            // it can find the current position when it fires.
            nameField.addTextChangedListener(new PersonNameWatcher(this, PersonDetailsAdapter.this));
            ageField.addTextChangedListener(new PersonAgeWatcher(this, PersonDetailsAdapter.this));
            relationField.addTextChangedListener(new PersonRelationWatcher(this, PersonDetailsAdapter.this));
            contactField.addTextChangedListener(new PersonContactWatcher(this, PersonDetailsAdapter.this));
            sexGroup.setOnCheckedChangeListener(new PersonSexListener(this, PersonDetailsAdapter.this));
        }
    }
}
