/*
 * Second lifecycle probe screen. It reuses the activity_q layout, changes the tv text, and logs
 * each callback under the "OkHttp" tag with its class name.
 */
package com.elsadex.amt.ui.me;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elsadex.amt.R;

public class bbbbbbbbb extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q);

        TextView tv=findViewById(R.id.tv);
        // Replaces the shared layout's text so this screen can be told apart from aaaaaaaa on the
        // display.
        tv.setText("这是第二个");

        // getClass().getName() makes these lines distinguishable from aaaaaaaa's in the shared
        // tag.
        Log.i("OkHttp", "onCreate" + getClass().getName());
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i("OkHttp", "onStart" + getClass().getName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("OkHttp", "onResume" + getClass().getName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("OkHttp", "onPause" + getClass().getName());
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i("OkHttp", "onStop" + getClass().getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i("OkHttp", "onDestroy" + getClass().getName());
    }
}
