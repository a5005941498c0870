/*
 * Shows a grid of app icons with Exit and Rate Us buttons. onCreate calls bindView, then init,
 * then addListener, and this order is required because the later two use the fields bindView sets.
 * init reads package names from the app_link string array and attaches the icon adapter. Tapping a
 * cell opens the store page for the package at the same index, Rate Us opens this app's own store
 * page, Exit sends the user to the home screen, and Back returns to LauncherActivity.
 */
package com.DravoTor.moreapps;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.DravoTor.ImageVideo.R;
import com.DravoTor.ImageVideo.activity.LauncherActivity;
import com.DravoTor.ImageVideo.util.CustomFont;

public class AppMoreMainActivity extends AppCompatActivity implements
		View.OnClickListener
{
	GridView gvApplist;
	Button btnExit,btnRateus;

	AppListAdapter appListAdapter;

	String[] appLink;

	/**
	 * The index in this array is also the index into appLink. The order here is what pairs each of
	 * the 15 icons with its package name.
	 */
	int appIcon[]={  R.drawable.video_status_downloader, R.drawable.kbc_hindi,
			R.drawable.hd_video_player, R.drawable.live_waterpaper,
			R.drawable.flashlight_on_clap, R.drawable.td_cube_live_wallpaper,
			R.drawable.photo_bg_changer, R.drawable.photo_grid_collage,
			R.drawable.pixel_photo_editor, R.drawable.man_hair_style_mustach,
			R.drawable.photo_sletch_editor, R.drawable.photo_collage_editor_mackup,
			R.drawable.beuty_mackup, R.drawable.collage_editor_pro,
			R.drawable.td_photo_effect};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_moreapp);

		bindView();

		// init calls setTypeface on the buttons, so bindView must already have run.
		init();

		addListener();

	}

	private void addListener()
	{
		btnExit.setOnClickListener(this);
		btnRateus.setOnClickListener(this);

		gvApplist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

				Intent intent = new Intent(Intent.ACTION_VIEW);
				// The position picks the package name from app_link, which must have an entry for
				// every icon.
				intent.setData(Uri.parse("market://details?id=" + appLink[position]));
				// If no installed app handles the market: scheme, a toast is shown instead of the
				// exception ending the activity.
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(AppMoreMainActivity.this, " unable to find market app", Toast.LENGTH_LONG).show();
				}
			}
		});
	}


	private void bindView()
	{
		gvApplist=findViewById(R.id.gvAppList);

		btnExit=findViewById(R.id.btn_Exit);
		btnRateus=findViewById(R.id.btn_RateUs);
	}

	private void init()
	{
		((TextView)findViewById(R.id.tvExit)).setTypeface(CustomFont.getTypefaceRegular(this));
		btnExit.setTypeface(CustomFont.getTypefaceRegular(this));
		btnRateus.setTypeface(CustomFont.getTypefaceRegular(this));

		appLink = getResources().getStringArray(R.array.app_link);

		appListAdapter = new AppListAdapter(AppMoreMainActivity.this,appIcon);
		gvApplist.setAdapter(appListAdapter);
	}

	private void loadRateUs()
	{
		// Uses this app's own package name, so the store page opened is for this app.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://details?id=" + this.getPackageName()));
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {

			Toast.makeText(this, " unable to find market app",
					Toast.LENGTH_LONG).show();
		}
	}

	public void exitActivity(){
		// Launches the device home screen and then finishes this activity, so it does not stay in
		// the back stack.
		Intent i = new Intent(Intent.ACTION_MAIN);
		i.addCategory(Intent.CATEGORY_HOME);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		finish();
	}

	@Override public void onBackPressed(){
		// Instead of the default back behaviour, opens LauncherActivity and finishes this one, so
		// pressing Back does not leave the app.
		startActivity(new Intent(getApplicationContext(), LauncherActivity.class));
		finish();
	}

	@Override
	public void onClick(View v) {

		// Only btnExit and btnRateus register this listener, so any id other than Rate Us comes
		// from Exit.
		if(v.getId()!=R.id.btn_RateUs) {
			exitActivity();
		} else {
			loadRateUs();
		}
	}
}
