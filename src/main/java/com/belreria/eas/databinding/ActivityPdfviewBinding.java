/*
 * Wraps the activity_pdfview layout's PDF viewer, included toolbar and progress bar in final
 * fields. inflate builds the tree and hands its root to bind. bind looks the three children up in
 * order and either returns the binding or throws naming the first missing ID.
 */
package com.belreria.eas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.belreria.eas.AppResources;

import androidx.viewbinding.ViewBindings;

public final class ActivityPdfviewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final LayoutBaseToolbarBinding pdfViewAppBar;

  @NonNull
  public final ProgressBar progressBar;

  public ActivityPdfviewBinding(@NonNull ConstraintLayout root, @NonNull PDFView pdfView,
      @NonNull LayoutBaseToolbarBinding pdfViewAppBar, @NonNull ProgressBar progressBar) {
    this.root = root;
    this.pdfView = pdfView;
    this.pdfViewAppBar = pdfViewAppBar;
    this.progressBar = progressBar;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return root;
  }

  @NonNull
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(AppResources.layout.activity_pdfview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing ID, which the code after the
    // block turns into the error message.
    missingId: {
      id = AppResources.id.pdf_view;
      PDFView pdfView = (PDFView) ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = AppResources.id.pdfViewAppBar;
      View pdfViewAppBar = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewAppBar == null) {
        break missingId;
      }
      // The nested toolbar binding is built before progress_bar is checked, so any failure it
      // raises comes first.
      LayoutBaseToolbarBinding binding_pdfViewAppBar = LayoutBaseToolbarBinding.bind(pdfViewAppBar);

      id = AppResources.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityPdfviewBinding((ConstraintLayout) rootView, pdfView,
          binding_pdfViewAppBar, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
