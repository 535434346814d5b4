/*
 * Connects AddressBookActivity's four @BindView fields to views found under a root view and clears
 * them again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root, so the content view must already be set. Each lookup is required, so a missing id or a
 * wrong view type fails construction instead of leaving a null field.
 */
package com.renvato.social.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvato.social.R;

public class AddressBookActivity_ViewBinding implements Unbinder {
  private AddressBookActivity target;

  @UiThread
  public AddressBookActivity_ViewBinding(AddressBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressBookActivity_ViewBinding(AddressBookActivity target, View source) {
    this.target = target;

    target.mSearchAddressBook = Utils.findRequiredViewAsType(source, R.id.search_address_book, "field 'mSearchAddressBook'", EditText.class);
    target.mSearchAddressIcon = Utils.findRequiredViewAsType(source, R.id.search_address_icon, "field 'mSearchAddressIcon'", ImageView.class);
    target.mSearchAddressDelete = Utils.findRequiredViewAsType(source, R.id.search_address_delete, "field 'mSearchAddressDelete'", ImageButton.class);
    target.mAdressFriend = Utils.findRequiredViewAsType(source, R.id.adress_friend, "field 'mAdressFriend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressBookActivity target = this.target;
    // Unbinding is allowed once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchAddressBook = null;
    target.mSearchAddressIcon = null;
    target.mSearchAddressDelete = null;
    target.mAdressFriend = null;
  }
}
