/*
 * Builds its layout in code: 60 numbered lines of text in one TextView inside a ScrollView, with
 * no XML layout.
 */
package com.galdelio.module_home;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Developer demo opened from HomeActivity's "detail" button: a long text in a scrolling page. */
public class ScrollingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scrollView = new ScrollView(this);
        TextView text = new TextView(this);
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i <= 60; i++) {
            sb.append("Scrolling demo line ").append(i).append('\n');
        }
        text.setText(sb);
        // A ScrollView takes a single direct child, so all lines live in one TextView.
        scrollView.addView(text);
        setContentView(scrollView);
    }
}
