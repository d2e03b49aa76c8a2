/*
 * Collects sixteen views of the item_parsing layout, rooted in a NestedScrollView, into typed
 * final fields: two recycler views, four linear layouts, two radio groups, seven radio buttons and
 * two text views. inflate creates the tree and passes it to bind; bind may also be called directly
 * on an existing root. bind looks every id up under the root in declaration order and stops at the
 * first that does not resolve, throwing a NullPointerException that names it. Only after all
 * sixteen succeed is the private constructor run, so a returned instance always has every field
 * filled.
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

public final class ItemParsingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView analysisRecyclerview;

  @NonNull
  public final LinearLayout llAnalysis;

  @NonNull
  public final LinearLayout llMaterial;

  @NonNull
  public final LinearLayout llSing;

  @NonNull
  public final LinearLayout llSinger;

  @NonNull
  public final RadioGroup radioMaterial;

  @NonNull
  public final RadioGroup radioShenlun;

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
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvMaterial;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private ItemParsingBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView analysisRecyclerview, @NonNull LinearLayout llAnalysis,
      @NonNull LinearLayout llMaterial, @NonNull LinearLayout llSing,
      @NonNull LinearLayout llSinger, @NonNull RadioGroup radioMaterial,
      @NonNull RadioGroup radioShenlun, @NonNull RadioButton rbMaterial,
      @NonNull RadioButton rbMaterial1, @NonNull RadioButton rbMaterial2,
      @NonNull RadioButton rbMaterial3, @NonNull RadioButton rbMaterial4,
      @NonNull RadioButton rbMaterial5, @NonNull RadioButton rbProblem,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvAnswer,
      @NonNull TextView tvMaterial) {
    this.rootView = rootView;
    this.analysisRecyclerview = analysisRecyclerview;
    this.llAnalysis = llAnalysis;
    this.llMaterial = llMaterial;
    this.llSing = llSing;
    this.llSinger = llSinger;
    this.radioMaterial = radioMaterial;
    this.radioShenlun = radioShenlun;
    this.rbMaterial = rbMaterial;
    this.rbMaterial1 = rbMaterial1;
    this.rbMaterial2 = rbMaterial2;
    this.rbMaterial3 = rbMaterial3;
    this.rbMaterial4 = rbMaterial4;
    this.rbMaterial5 = rbMaterial5;
    this.rbProblem = rbProblem;
    this.recyclerview = recyclerview;
    this.tvAnswer = tvAnswer;
    this.tvMaterial = tvMaterial;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParsingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params; adding to it is done below when requested,
    // and a true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_parsing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParsingBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block; its id is reported below.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so each child may sit at any
      // depth; if an id occurs twice, the first match found is the one bound.
      id = R.id.analysis_recyclerview;
      RecyclerView analysisRecyclerview = rootView.findViewById(id);
      if (analysisRecyclerview == null) {
        break missingId;
      }

      id = R.id.ll_analysis;
      LinearLayout llAnalysis = rootView.findViewById(id);
      if (llAnalysis == null) {
        break missingId;
      }

      id = R.id.ll_material;
      LinearLayout llMaterial = rootView.findViewById(id);
      if (llMaterial == null) {
        break missingId;
      }

      id = R.id.ll_sing;
      LinearLayout llSing = rootView.findViewById(id);
      if (llSing == null) {
        break missingId;
      }

      id = R.id.ll_singer;
      LinearLayout llSinger = rootView.findViewById(id);
      if (llSinger == null) {
        break missingId;
      }

      // The two radio groups are looked up like any other view; nothing here ties a button to a
      // group, the layout decides which buttons a group holds.
      id = R.id.radio_material;
      RadioGroup radioMaterial = rootView.findViewById(id);
      if (radioMaterial == null) {
        break missingId;
      }

      id = R.id.radio_shenlun;
      RadioGroup radioShenlun = rootView.findViewById(id);
      if (radioShenlun == null) {
        break missingId;
      }

      // rb_material and rb_material_1 to rb_material_5 are six separate ids, each checked on its
      // own, so missing rb_material_3 stops the search before rb_material_4, rb_material_5 and the
      // rest.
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

      // The lookups run in the same order as the constructor's parameters; for example, a layout
      // lacking both recyclerview and tv_material reports recyclerview, because that lookup comes
      // first.
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView tvMaterial = rootView.findViewById(id);
      if (tvMaterial == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException if the supplied root is another
      // view type, even after all sixteen lookups passed.
      return new ItemParsingBinding((NestedScrollView) rootView, analysisRecyclerview, llAnalysis,
          llMaterial, llSing, llSinger, radioMaterial, radioShenlun, rbMaterial, rbMaterial1,
          rbMaterial2, rbMaterial3, rbMaterial4, rbMaterial5, rbProblem, recyclerview, tvAnswer,
          tvMaterial);
    }
    // id keeps the value of the lookup that broke out of the block, and getResourceName turns it
    // into the package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
