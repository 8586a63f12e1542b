/*
 * Binds a ConstraintLayout root holding a RelativeLayout and two included sub-layouts, wrapping
 * each include in its own binding object. bind finds each include's root by id and passes it to
 * ReceiveRedPacketPacketBinding.bind or ReceiveRedPacketReceiveBinding.bind. A view missing inside
 * an include is therefore reported by that nested bind, not by the throw here.
 */
package com.tortelix.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReceiveRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding, and its getRoot is the include view found in bind. The same holds
   * for receiveBinding.
   */
  @NonNull
  public final ReceiveRedPacketPacketBinding packetBinding;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ReceiveRedPacketReceiveBinding receiveBinding;

  private ReceiveRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull ReceiveRedPacketPacketBinding packetBinding,
      @NonNull ReceiveRedPacketReceiveBinding receiveBinding) {
    this.rootView = rootView;
    this.packetBinding = packetBinding;
    this.relativeLayout = relativeLayout;
    this.receiveBinding = receiveBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false and attached by the addView below, so bind
    // always receives the inflated root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(2131493242, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveRedPacketBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = 2131296591;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131297751;
      View packet = ViewBindings.findChildViewById(rootView, id);
      if (packet == null) {
        break missingId;
      }
      // The nested bind runs before the receive include is looked up. A missing view inside the
      // packet include throws from there before the next lookup starts.
      ReceiveRedPacketPacketBinding packetBinding = ReceiveRedPacketPacketBinding.bind(packet);

      id = 2131297752;
      View receive = ViewBindings.findChildViewById(rootView, id);
      if (receive == null) {
        break missingId;
      }
      ReceiveRedPacketReceiveBinding receiveBinding = ReceiveRedPacketReceiveBinding.bind(receive);

      return new ReceiveRedPacketBinding((ConstraintLayout) rootView, relativeLayout, packetBinding,
          receiveBinding);
    }
    // Only the three direct lookups in this method can lead here. For example, if the receive
    // include is absent, id is 2131297752.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
