/*
 * Typed holder for the dialog_rename_file layout: a title text view, a file-name EditText, an
 * image view, and two text views named for cancel and save. Each static inflate or bind overload
 * resolves to ViewDataBinding's inflateInternal or bind with R.layout.dialog_rename_file and casts
 * the result to this type. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.miretra.document.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miretra.document.reader.R;
import com.well.designsystem.view.CustomTextView;

public abstract class DialogRenameFileBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final CustomTextView btnSave;

  @NonNull
  public final EditText edFile;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The subclass passes the views in this fixed argument order, whatever slot each one occupies in
   * its own lookup array.
   */
  public DialogRenameFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnCancel, CustomTextView btnSave, EditText edFile,
      AppCompatImageView imgDelete, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.edFile = edFile;
    this.imgDelete = imgDelete;
    this.tvTitle = tvTitle;
  }

  public static DialogRenameFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRenameFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRenameFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_rename_file.
    return (DialogRenameFileBinding)bind(component, view, R.layout.dialog_rename_file);
  }

  @Deprecated
  @NonNull
  public static DialogRenameFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogRenameFileBinding)inflateInternal(inflater, R.layout.dialog_rename_file, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRenameFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRenameFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return (DialogRenameFileBinding)inflateInternal(inflater, R.layout.dialog_rename_file, null, false, component);
  }
}
