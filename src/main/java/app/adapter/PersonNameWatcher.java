package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;

public class PersonNameWatcher implements TextWatcher {
    public final PersonDetailsAdapter.PersonViewHolder holder;
    private final PersonDetailsAdapter adapter;

    public PersonNameWatcher(PersonDetailsAdapter.PersonViewHolder holder, PersonDetailsAdapter adapter){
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
        // Runs on every keystroke, so the stored name tracks the trimmed field text. It writes to
        // the entry at the holder's position at that moment.
        adapter.persons.get(holder.getAdapterPosition()).name = holder.nameField.getText().toString().trim();
    }
}
