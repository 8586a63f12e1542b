/*
 * Binds the new_user_receive_red_packet layout: one direct view plus two included sub-layouts,
 * each wrapped in its own binding class. inflate, with or without a parent, inflates the layout
 * and calls bind. bind finds each required id below the root, and for the two sub-layouts it
 * passes the found view to that class's bind before moving on. The private constructor runs only
 * when all three are found; otherwise a NullPointerException names the first missing id.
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

import com.tortelix.jibu.R;

public final class NewUserReceiveRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout redPacketContainer;

  @NonNull
  public final ReceiveRedPacketPacketBinding packetBinding;

  @NonNull
  public final ReceiveRedPacketReceiveNewUserBinding receiveNewUserBinding;

  private NewUserReceiveRedPacketBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RelativeLayout redPacketContainer, @NonNull ReceiveRedPacketPacketBinding packetBinding,
      @NonNull ReceiveRedPacketReceiveNewUserBinding receiveNewUserBinding) {
    this.rootLayout = rootLayout;
    this.redPacketContainer = redPacketContainer;
    this.packetBinding = packetBinding;
    this.receiveNewUserBinding = receiveNewUserBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and nothing is attached.
   */
  @NonNull
  public static NewUserReceiveRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserReceiveRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_user_receive_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserReceiveRedPacketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The field redPacketContainer is filled from the view with id coin_layout, not from an id
      // named after the field. Renaming either side must keep this pairing.
      id = R.id.coin_layout;
      RelativeLayout redPacketContainer = ViewBindings.findChildViewById(rootView, id);
      if (redPacketContainer == null) {
        break missingId;
      }

      id = R.id.packet;
      View packet = ViewBindings.findChildViewById(rootView, id);
      if (packet == null) {
        break missingId;
      }
      // The sub-binding is built right after its view is found. Any exception from its own bind
      // therefore surfaces before receive_dialog_receive_new_user is searched.
      ReceiveRedPacketPacketBinding packetBinding = ReceiveRedPacketPacketBinding.bind(packet);

      id = R.id.receive_dialog_receive_new_user;
      View receiveDialogReceiveNewUser = ViewBindings.findChildViewById(rootView, id);
      if (receiveDialogReceiveNewUser == null) {
        break missingId;
      }
      ReceiveRedPacketReceiveNewUserBinding receiveNewUserBinding = ReceiveRedPacketReceiveNewUserBinding.bind(receiveDialogReceiveNewUser);

      return new NewUserReceiveRedPacketBinding((ConstraintLayout) rootView, redPacketContainer,
          packetBinding, receiveNewUserBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
