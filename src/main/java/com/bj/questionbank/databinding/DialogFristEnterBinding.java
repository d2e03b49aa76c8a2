/*
 * Binds the dialog_frist_enter layout: a LinearLayout root with four TextViews, dialogContent,
 * dialogTitle, tvCancle and tvOk. inflate builds the tree and passes it to bind, which looks each
 * view up by ID. It builds the holder only when all four are found, otherwise throwing with the
 * first missing name. DialogResetScheduleBinding has the same four fields but inflates a different
 * layout.
 */
package com.bj.questionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bj.questionbank.R;

public final class DialogFristEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvOk;

  private DialogFristEnterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogContent, @NonNull TextView dialogTitle, @NonNull TextView tvCancle,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.tvCancle = tvCancle;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFristEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static DialogFristEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_frist_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFristEnterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that failed and is reported below.
    int id;
    // Lookups run in the order dialog_content, dialog_title, tv_cancle, tv_ok; if tv_cancle and
    // tv_ok were both absent, the break at tv_cancle leaves id naming it alone.
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogFristEnterBinding((LinearLayout) rootView, dialogContent, dialogTitle,
          tvCancle, tvOk);
    }
    // The full resource name, not the bare integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
