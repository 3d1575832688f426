// Stands in for the Aliyun player demo's list-player screen (com.aliyun.player.aliyunlistplayer, not
// served by the registries here). A player is a renderer, so this plain screen plays nothing: it lists
// the video addresses it was given and shows the current one; tapping a row makes it current.
package com.aliyun.player.aliyunlistplayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class MyAliyunListPlayerActivity extends Activity {
    private static final String URLS = "urls";
    private static final String INDEX = "index";

    public static void toActivity(Context context, ArrayList<String> urls) {
        toActivity(context, urls, 0);
    }

    public static void toActivity(Context context, ArrayList<String> urls, int index) {
        context.startActivity(new Intent(context, MyAliyunListPlayerActivity.class)
                .putStringArrayListExtra(URLS, urls).putExtra(INDEX, index));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> urls = getIntent().getStringArrayListExtra(URLS);
        int index = getIntent().getIntExtra(INDEX, 0);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView current = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        current.setPadding(padding, padding, padding, padding);
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_activated_1, urls));
        list.setOnItemClickListener((parent, view, position, id) -> current.setText(urls.get(position)));
        root.addView(current);
        root.addView(list);
        setContentView(root);
        if (index >= 0 && index < urls.size()) {
            current.setText(urls.get(index));
            list.setItemChecked(index, true);
        }
    }
}
