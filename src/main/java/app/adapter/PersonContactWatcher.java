package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;

public class PersonContactWatcher implements TextWatcher {
    public final PersonDetailsAdapter.PersonViewHolder holder;
    private final PersonDetailsAdapter adapter;

    public PersonContactWatcher(PersonDetailsAdapter.PersonViewHolder holder, PersonDetailsAdapter adapter){
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each keystroke stores the trimmed field text as the contact, in the holder's entry
        // when the change happens.
        adapter.persons.get(holder.getAdapterPosition()).contact = holder.contactField.getText().toString().trim();
    }
}
