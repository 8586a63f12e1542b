/*
 * Binds the receive_dialog layout, which holds five included sub-layouts, and exposes a binding
 * for each rather than their individual views. inflate produces the view tree and hands it to
 * bind. bind finds each include's root by id in a fixed order and passes it at once to that
 * sub-binding's bind, so the sub-bindings' checks run interleaved with this one's. A missing
 * include id ends with a NullPointerException naming it.
 */
package com.tortelix.jibu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tortelix.jibu.R;

public final class ReceiveDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ReceiveDialogFailBinding failBinding;

  @NonNull
  public final ReceiveRedPacketReceiveNewUserBinding receiveNewUserBinding;

  @NonNull
  public final ReceiveDialogLoadingBinding loadingBinding;

  @NonNull
  public final ReceiveDialogStartBinding stateStart;

  @NonNull
  public final ReceiveDialogSuccessBinding stateSuccess;

  private ReceiveDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ReceiveDialogFailBinding failBinding,
      @NonNull ReceiveRedPacketReceiveNewUserBinding receiveNewUserBinding,
      @NonNull ReceiveDialogLoadingBinding loadingBinding,
      @NonNull ReceiveDialogStartBinding stateStart,
      @NonNull ReceiveDialogSuccessBinding stateSuccess) {
    this.rootLayout = rootLayout;
    this.failBinding = failBinding;
    this.receiveNewUserBinding = receiveNewUserBinding;
    this.loadingBinding = loadingBinding;
    this.stateStart = stateStart;
    this.stateSuccess = stateSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ReceiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root, which bind casts to
    // ConstraintLayout. Attaching, if requested, happens separately below.
    View root = inflater.inflate(R.layout.receive_dialog, parent, false);
    // attachToParent true with a null parent would fail at addView. The one-argument form avoids
    // this by always pairing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.receive_dialog_fail;
      View receiveDialogFail = ViewBindings.findChildViewById(rootView, id);
      if (receiveDialogFail == null) {
        break missingId;
      }
      // Any exception from ReceiveDialogFailBinding.bind surfaces before
      // receive_dialog_get_new_user is searched, because each sub-binding is built as soon as its
      // view is found.
      ReceiveDialogFailBinding failBinding = ReceiveDialogFailBinding.bind(receiveDialogFail);

      // The field receiveNewUserBinding comes from id receive_dialog_get_new_user. It uses the
      // same binding class that NewUserReceiveRedPacketBinding applies to
      // receive_dialog_receive_new_user, so this include must contain the ids that class's bind
      // requires.
      id = R.id.receive_dialog_get_new_user;
      View receiveDialogReceiveNewUser = ViewBindings.findChildViewById(rootView, id);
      if (receiveDialogReceiveNewUser == null) {
        break missingId;
      }
      ReceiveRedPacketReceiveNewUserBinding receiveNewUserBinding = ReceiveRedPacketReceiveNewUserBinding.bind(receiveDialogReceiveNewUser);

      id = R.id.receive_dialog_loading;
      View receiveDialogLoading = ViewBindings.findChildViewById(rootView, id);
      if (receiveDialogLoading == null) {
        break missingId;
      }
      ReceiveDialogLoadingBinding loadingBinding = ReceiveDialogLoadingBinding.bind(receiveDialogLoading);

      id = R.id.receive_dialog_start;
      View receiveDialogStart = ViewBindings.findChildViewById(rootView, id);
      if (receiveDialogStart == null) {
        break missingId;
      }
      ReceiveDialogStartBinding stateStart = ReceiveDialogStartBinding.bind(receiveDialogStart);

      id = R.id.receive_dialog_success;
      View receiveDialogSuccess = ViewBindings.findChildViewById(rootView, id);
      if (receiveDialogSuccess == null) {
        break missingId;
      }
      ReceiveDialogSuccessBinding stateSuccess = ReceiveDialogSuccessBinding.bind(receiveDialogSuccess);

      return new ReceiveDialogBinding((ConstraintLayout) rootView, failBinding,
          receiveNewUserBinding, loadingBinding, stateStart, stateSuccess);
    }
    // Reached only by break. id then holds whichever of the five include ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
