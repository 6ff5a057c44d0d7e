/*
 * Binds the popup layout's root LinearLayout and its notification-settings button as typed
 * references. Both inflate overloads build the view tree and pass it to bind, which finds the
 * button by ID and either wraps both views or throws naming the missing resource.
 */
package com.torvezo.androidMaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvezo.androidMaster.R;

public final class PopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNotificationSettings;

  private PopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNotificationSettings) {
    this.rootView = rootView;
    this.btnNotificationSettings = btnNotificationSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that attaching happens only in the next step; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block when the required view is missing and reports its ID below.
    int id;
    missingId: {
      id = R.id.btnNotificationSettings;
      Button btnNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationSettings == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new PopupLayoutBinding((LinearLayout) rootView, btnNotificationSettings);
    }
    // Turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
