/*
 * Feeds a ListView from a list of title rows: getCount and getItem read straight from the list,
 * and getView binds the row at a position to the row_lyrics_list layout. Each bound row carries
 * its own click listener, which starts the dialogue screen with the row's title in the "key_value"
 * extra. The dialogue screen then looks up its text by that title, so any change to the titles or
 * the extra name must match on both sides.
 */
package com.ZalvaVik.JeetendraDialogues.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ZalvaVik.JeetendraDialogues.Activity.ZalvaVikLyricsActivity;
import com.ZalvaVik.JeetendraDialogues.GetterSetter.RowLyricsGetterSetter;
import com.ZalvaVik.JeetendraDialogues.R;

import java.util.ArrayList;

/**
 * One row per title, in list order; a tap on a row opens that title's dialogue.
 */
public class LyricsListAdpter extends BaseAdapter {

    Context context;
    String type;
    /**
     * Read by position on every call, so changes to this list show only after the view asks the
     * adapter again.
     */
    ArrayList<RowLyricsGetterSetter> list;

    public LyricsListAdpter(Context context, String type, ArrayList<RowLyricsGetterSetter> list) {
        this.context = context;
        this.type = type;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are stable only while the list's order stays
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused; only a null convertView inflates a new one, attached to parent
        // for layout parameters but not added.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_lyrics_list, parent, false);
        }
        // Final so the listener below can capture it.
        final String title = list.get(position).getTitle();
        TextView tvTitle = convertView.findViewById(R.id.tvTitle);
        tvTitle.setText(title);
        // The listener is replaced on every bind, so a recycled row opens the title it now shows
        // rather than the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ZalvaVikLyricsActivity.class);
                // The dialogue screen reads the title under this key; with title "11 Dukh Aur Sukh
                // Ki Tarah" at position 10, that exact string is sent.
                intent.putExtra("key_value", title);
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
