/*
 * Fills a list with one-line rows, each an inflated option_type_item whose optionName text is the
 * string at that row's position. A row handed back for reuse carries an OptionViewHolder in its
 * tag, so the label lookup runs once per inflated row, not once per display.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.funtash.hajj_umrah.R;

import java.util.ArrayList;

public class OptionTypeAdapter extends ArrayAdapter<String> {
    public ArrayList<String> options = new ArrayList<>();

    public OptionTypeAdapter(Context context, ArrayList<String> optionList){
        super(context, R.layout.option_type_item, optionList);

        // This is the same list given to the superclass, so the row count ArrayAdapter reports and
        // the text set in getView come from one list.
        options = optionList;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        OptionViewHolder holder;

        if (convertView == null) {
            holder = new OptionViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.option_type_item, parent, false);
            holder.label = (TextView) convertView.findViewById(R.id.optionName);

            convertView.setTag(holder);

        } else {
            holder = (OptionViewHolder)convertView.getTag();
        }

        holder.label.setText(options.get(position));

        return convertView;
    }

    private static class OptionViewHolder {
        public TextView label;
    }
}
