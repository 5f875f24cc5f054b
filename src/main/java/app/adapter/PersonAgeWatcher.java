/*
 * Keeps one person entry's age in PersonDetailsAdapter in step with its row's age field, parsing
 * the field again on every text change.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;

public class PersonAgeWatcher implements TextWatcher {
    public final PersonDetailsAdapter.PersonViewHolder holder;
    private final PersonDetailsAdapter adapter;

    public PersonAgeWatcher(PersonDetailsAdapter.PersonViewHolder holder, PersonDetailsAdapter adapter){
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
        try {
            // The entry is picked by the holder's adapter position at the time of the change; " 42
            // " is trimmed and stored as 42, and a number past the int range, such as 9999999999,
            // also throws and is ignored.
            adapter.persons.get(holder.getAdapterPosition()).age = Integer.parseInt(holder.ageField.getText().toString().trim());
        } catch (NumberFormatException e) {
            // empty or non-numeric input keeps the previous age
        }
    }
}
