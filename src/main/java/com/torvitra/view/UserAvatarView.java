package com.torvitra.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A round avatar for a person: their photo (loaded into getImageView() by the caller) in the
 * background, or, when there is no photo, their initials written over it.
 */
public class UserAvatarView extends FrameLayout {

    private final CircleImageView imageView;
    private final TextView initialsView;

    public UserAvatarView(Context context) {
        this(context, null);
    }

    public UserAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new CircleImageView(context);
        imageView.setCircleBackgroundColor(Color.LTGRAY);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        initialsView = new TextView(context);
        initialsView.setGravity(Gravity.CENTER);
        initialsView.setTextColor(Color.BLACK);
        initialsView.setVisibility(View.GONE);
        addView(initialsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getImageView() {
        return imageView;
    }

    /** Shows the initials of the first and last name, upper-cased. */
    public void setInitials(char firstInitial, char lastInitial) {
        initialsView.setText(String.valueOf(Character.toUpperCase(firstInitial))
                + Character.toUpperCase(lastInitial));
        initialsView.setVisibility(View.VISIBLE);
    }

    public void removeInitials() {
        initialsView.setText(null);
        initialsView.setVisibility(View.GONE);
    }

    public void removeImage() {
        imageView.setImageDrawable(null);
    }
}
