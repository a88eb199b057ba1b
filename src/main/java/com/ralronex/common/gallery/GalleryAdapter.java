/*
 * Serves pages from the items list that the owner assigns after construction. getItem and getCount
 * read that list directly, so it must be set before the pager first queries the adapter.
 */
package com.ralronex.common.gallery;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class GalleryAdapter extends FragmentPagerAdapter {
  public ArrayList items;

  @Override
  public final Fragment getItem(int position) {
    return (Fragment) this.items.get(position);
  }

  @Override
  public final int getCount() {
    return this.items.size();
  }

  public GalleryAdapter(FragmentManager fm) {
    super(fm);
  }
}
