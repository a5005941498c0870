package com.DravoTor.ImageVideo.activity;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.DravoTor.moreapps.AppMoreMainActivity;

/**
 * The app's launcher screen; back on it opens the exit screen.
 */
public class LauncherActivity extends AppCompatActivity
{
	@Override public void onBackPressed(){
		startActivity(new Intent(getApplicationContext(), AppMoreMainActivity.class));
		finish();
	}
}
