/*
 * Lifecycle probe screen that inflates activity_q and opens bbbbbbbbb when its tv view is tapped.
 * It logs each lifecycle callback under the "OkHttp" tag together with its own class name.
 */
package com.elsadex.amt.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ClickUtils;
import com.elsadex.amt.R;

public class aaaaaaaa extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q);

        // The debouncing listener from utilcode ignores rapid repeat taps, so a double tap does
        // not start two copies of bbbbbbbbb.
        findViewById(R.id.tv).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                Intent intent=new Intent(aaaaaaaa.this,bbbbbbbbb.class);
                startActivity(intent);
            }
        });
        // Callback name and class name are joined with no separator, for example
        // "onCreatecom.elsadex.amt.ui.me.aaaaaaaa".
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
        // When bbbbbbbbb opens, Android calls this onPause before the new screen's
        // onCreate/onStart/onResume, and calls this onStop after them.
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
