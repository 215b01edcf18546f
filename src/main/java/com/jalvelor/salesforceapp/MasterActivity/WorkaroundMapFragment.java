/*
 * Map fragment that lays a transparent, full-size frame over the map view so touches can be
 * observed. On each touch down and touch up, the overlay calls the registered OnTouchListener,
 * then passes the event on so the map still handles the gesture. setListener must be called before
 * the map receives touches, because the overlay calls the listener without a null check.
 */
package com.jalvelor.salesforceapp.MasterActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

public class WorkaroundMapFragment extends SupportMapFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View layout = super.onCreateView(inflater, parent, savedInstanceState);
        // Added as the last child of the map's view, so it sits on top and receives each touch
        // first.
        TouchableWrapper frameLayout = new TouchableWrapper(getActivity());
        frameLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ((ViewGroup) layout).addView(frameLayout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }

    public interface OnTouchListener {
        void onTouch();
    }

    // Transparent overlay that reports touch down/up on the map to the listener
    public class TouchableWrapper extends FrameLayout {

        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mListener.onTouch();
                    break;

                case MotionEvent.ACTION_UP:
                    mListener.onTouch();
                    break;
            }
            // Returning the normal dispatch result lets the map below still pan and zoom.
            return super.dispatchTouchEvent(event);
        }
    }

    private OnTouchListener mListener;

    public void setListener(OnTouchListener listener) {
        mListener = listener;
    }
}
