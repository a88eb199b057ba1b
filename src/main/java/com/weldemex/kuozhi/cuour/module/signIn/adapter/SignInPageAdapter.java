/*
 * Pager adapter that serves fragments from its public list: getItem casts the element at the index
 * to Fragment, and getCount reports the list size.
 */
package com.weldemex.kuozhi.cuour.module.signIn.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class SignInPageAdapter extends FragmentPagerAdapter {

    /**
     * Must be assigned before the pager asks for its count or items, and every element must be a
     * Fragment.
     */
    public ArrayList fragments;

    public SignInPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final Fragment getItem(int i) {
        return (Fragment) fragments.get(i);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }
}
