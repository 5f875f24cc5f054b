/*
 * Stores a person entry's gender when the checked radio button in its row changes. A checked
 * button labelled "Male" gives 1 and any other label gives 0, written into the entry at the
 * holder's adapter position.
 */
package app.adapter;

import android.widget.RadioButton;
import android.widget.RadioGroup;

public class PersonSexListener implements RadioGroup.OnCheckedChangeListener {
    public final PersonDetailsAdapter.PersonViewHolder holder;
    private final PersonDetailsAdapter adapter;

    public PersonSexListener(PersonDetailsAdapter.PersonViewHolder holder, PersonDetailsAdapter adapter){
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int selectedId = group.getCheckedRadioButtonId();
        // the button is looked up in the item view of the last bound holder
        holder.sexRadio = (RadioButton) adapter.holder.itemView.findViewById(selectedId);

        // The match is exact and case-sensitive, so a label of "male" stores 0.
        if (holder.sexRadio.getText().toString().equals("Male")) {
            adapter.persons.get(holder.getAdapterPosition()).gender = 1;
        } else {
            adapter.persons.get(holder.getAdapterPosition()).gender = 0;
        }
    }
}
