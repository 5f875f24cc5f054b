package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;

public class PersonRelationWatcher implements TextWatcher {
    public final PersonDetailsAdapter.PersonViewHolder holder;
    private final PersonDetailsAdapter adapter;

    public PersonRelationWatcher(PersonDetailsAdapter.PersonViewHolder holder, PersonDetailsAdapter adapter){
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
        // Each keystroke overwrites the stored relation with the trimmed field text, in the entry
        // at the holder's position at that time.
        adapter.persons.get(holder.getAdapterPosition()).relation = holder.relationField.getText().toString().trim();
    }
}
