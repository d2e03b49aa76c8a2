/*
 * Binds the views of the item_answer layout, whose root is a NestedScrollView, to final fields:
 * three radio groups, eleven radio buttons, two linear layouts, a recycler view and a text view.
 * inflate builds the tree and hands it to bind, which resolves all eighteen children by ID in a
 * fixed order before the private constructor runs. If any child is absent, bind stops at the first
 * gap and throws a NullPointerException naming it, so a partially filled binding is never
 * returned.
 */
package com.bj.questionbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bj.questionbank.R;

public final class ItemAnswerBinding implements ViewBinding {
  /**
   * Outer scroll container returned by getRoot; bind casts its argument to this type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llMaterial;

  @NonNull
  public final LinearLayout llSinger;

  @NonNull
  public final RadioGroup radioMaterial;

  @NonNull
  public final RadioGroup radioSelectSing;

  @NonNull
  public final RadioGroup radioShenlun;

  @NonNull
  public final RadioButton rbA;

  @NonNull
  public final RadioButton rbB;

  @NonNull
  public final RadioButton rbC;

  @NonNull
  public final RadioButton rbD;

  @NonNull
  public final RadioButton rbMaterial;

  @NonNull
  public final RadioButton rbMaterial1;

  @NonNull
  public final RadioButton rbMaterial2;

  @NonNull
  public final RadioButton rbMaterial3;

  @NonNull
  public final RadioButton rbMaterial4;

  @NonNull
  public final RadioButton rbMaterial5;

  @NonNull
  public final RadioButton rbProblem;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvMaterial;

  /**
   * Receives the root plus eighteen resolved children, in the same order bind looks them up.
   * Adding a view to the layout means extending this signature, the field list and the call in
   * bind together.
   */
  private ItemAnswerBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout llMaterial,
      @NonNull LinearLayout llSinger, @NonNull RadioGroup radioMaterial,
      @NonNull RadioGroup radioSelectSing, @NonNull RadioGroup radioShenlun,
      @NonNull RadioButton rbA, @NonNull RadioButton rbB, @NonNull RadioButton rbC,
      @NonNull RadioButton rbD, @NonNull RadioButton rbMaterial, @NonNull RadioButton rbMaterial1,
      @NonNull RadioButton rbMaterial2, @NonNull RadioButton rbMaterial3,
      @NonNull RadioButton rbMaterial4, @NonNull RadioButton rbMaterial5,
      @NonNull RadioButton rbProblem, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvMaterial) {
    this.rootView = rootView;
    this.llMaterial = llMaterial;
    this.llSinger = llSinger;
    this.radioMaterial = radioMaterial;
    this.radioSelectSing = radioSelectSing;
    this.radioShenlun = radioShenlun;
    this.rbA = rbA;
    this.rbB = rbB;
    this.rbC = rbC;
    this.rbD = rbD;
    this.rbMaterial = rbMaterial;
    this.rbMaterial1 = rbMaterial1;
    this.rbMaterial2 = rbMaterial2;
    this.rbMaterial3 = rbMaterial3;
    this.rbMaterial4 = rbMaterial4;
    this.rbMaterial5 = rbMaterial5;
    this.rbProblem = rbProblem;
    this.recyclerview = recyclerview;
    this.tvMaterial = tvMaterial;
  }

  /**
   * Returns the same object the binding was built around, not a copy.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is attached below when requested, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched. It is written before each findViewById so the failure
    // path can report exactly which view was absent.
    int id;
    missingId: {
      id = R.id.ll_material;
      LinearLayout llMaterial = rootView.findViewById(id);
      if (llMaterial == null) {
        break missingId;
      }

      id = R.id.ll_singer;
      LinearLayout llSinger = rootView.findViewById(id);
      if (llSinger == null) {
        break missingId;
      }

      id = R.id.radio_material;
      RadioGroup radioMaterial = rootView.findViewById(id);
      if (radioMaterial == null) {
        break missingId;
      }

      id = R.id.radio_select_sing;
      RadioGroup radioSelectSing = rootView.findViewById(id);
      if (radioSelectSing == null) {
        break missingId;
      }

      id = R.id.radio_shenlun;
      RadioGroup radioShenlun = rootView.findViewById(id);
      if (radioShenlun == null) {
        break missingId;
      }

      id = R.id.rb_A;
      RadioButton rbA = rootView.findViewById(id);
      if (rbA == null) {
        break missingId;
      }

      id = R.id.rb_B;
      RadioButton rbB = rootView.findViewById(id);
      if (rbB == null) {
        break missingId;
      }

      id = R.id.rb_C;
      RadioButton rbC = rootView.findViewById(id);
      if (rbC == null) {
        break missingId;
      }

      id = R.id.rb_D;
      RadioButton rbD = rootView.findViewById(id);
      if (rbD == null) {
        break missingId;
      }

      // rb_material is looked up before rb_material_1 through rb_material_5, so a layout missing
      // both rb_material and rb_material_3 is reported as missing rb_material.
      id = R.id.rb_material;
      RadioButton rbMaterial = rootView.findViewById(id);
      if (rbMaterial == null) {
        break missingId;
      }

      id = R.id.rb_material_1;
      RadioButton rbMaterial1 = rootView.findViewById(id);
      if (rbMaterial1 == null) {
        break missingId;
      }

      id = R.id.rb_material_2;
      RadioButton rbMaterial2 = rootView.findViewById(id);
      if (rbMaterial2 == null) {
        break missingId;
      }

      id = R.id.rb_material_3;
      RadioButton rbMaterial3 = rootView.findViewById(id);
      if (rbMaterial3 == null) {
        break missingId;
      }

      id = R.id.rb_material_4;
      RadioButton rbMaterial4 = rootView.findViewById(id);
      if (rbMaterial4 == null) {
        break missingId;
      }

      id = R.id.rb_material_5;
      RadioButton rbMaterial5 = rootView.findViewById(id);
      if (rbMaterial5 == null) {
        break missingId;
      }

      id = R.id.rb_problem;
      RadioButton rbProblem = rootView.findViewById(id);
      if (rbProblem == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under the root, so these views need not be direct
      // children of the scroll view.
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView tvMaterial = rootView.findViewById(id);
      if (tvMaterial == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new ItemAnswerBinding((NestedScrollView) rootView, llMaterial, llSinger, radioMaterial,
          radioSelectSing, radioShenlun, rbA, rbB, rbC, rbD, rbMaterial, rbMaterial1, rbMaterial2,
          rbMaterial3, rbMaterial4, rbMaterial5, rbProblem, recyclerview, tvMaterial);
    }
    // getResourceName maps the last assigned id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
