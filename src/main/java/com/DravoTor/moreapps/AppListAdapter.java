/*
 * Supplies a grid or list with one image per row from an array of drawable resource ids, and plays
 * an animation on each icon as its row is bound. Both animations are loaded once in the
 * constructor. Every row then reuses one of them, picked by whether its position is even or odd.
 */
package com.DravoTor.moreapps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.DravoTor.ImageVideo.R;

public class AppListAdapter extends BaseAdapter {

    Context mContext;
    /**
     * These are shared by every row rather than loaded per call to getView.
     */
    Animation am1,am2;
    private int []appImage;

    public AppListAdapter(Context context, int[] images) {
        this.mContext = context;
        this.appImage = images;
        am1 = AnimationUtils.loadAnimation(mContext, R.anim.exit_scale_anim1);
        am2 = AnimationUtils.loadAnimation(mContext, R.anim.exit_scale_anim2);
    }

    @Override
    public int getCount() {
        return appImage.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed drawable resource id, not a view or bitmap.
        return appImage[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated only when no recycled view is supplied. A recycled row keeps its
        // old image until setImageResource below replaces it.
        if (convertView == null)
        {
            convertView=LayoutInflater.from(mContext).inflate(R.layout.row_applist,parent,false);
        }
        ImageView ivAppicon=convertView.findViewById(R.id.imgAppIcon);
        ivAppicon.setImageResource(appImage[position]);
        // alternate the animation between even and odd rows
        if(position%2==0)
        {
            // For example, position 0 gets am2 and position 1 gets am1.
            ivAppicon.startAnimation(am2);
        }
        else
        {
            ivAppicon.startAnimation(am1);
        }
        return  convertView;
    }

}
