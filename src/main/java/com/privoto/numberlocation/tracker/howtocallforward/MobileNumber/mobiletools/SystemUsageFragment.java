/*
 * Hosts the battery and memory pages in a ViewPager with matching tabs. onCreateView inflates the
 * layout, fills a pager adapter with one new page fragment per tab, and links the tab strip to the
 * pager. The adapter keeps fragments and titles in two parallel lists, so position n maps to the
 * nth fragment and the nth title. The hosting context must implement SystemUsageListener.
 */
package com.privoto.numberlocation.tracker.howtocallforward.MobileNumber.mobiletools;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.privoto.numberlocation.tracker.howtocallforward.R;

import java.util.ArrayList;
import java.util.List;

public class SystemUsageFragment extends Fragment {
    private SystemUsageListener listener;

    public static Fragment newInstance() {
        return new SystemUsageFragment();
    }

    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager makes the pages children of this fragment; the order of
        // addFragment calls sets the tab order, battery first.
        SystemUsagePagerAdapter adapter = new SystemUsagePagerAdapter(getChildFragmentManager());
        adapter.addFragment(new BatteryInfoFragment(), "System Info 1");
        adapter.addFragment(new MemoryInfoFragment(), "System Info 2");
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SystemUsageListener) {
            this.listener = (SystemUsageListener) context;
            return;
        }
        // Attaching to a context that does not implement SystemUsageListener throws.
        throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.mm_system_usage, container, false);
        ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.viewpager_system);
        // The adapter is set only when the pager exists in the layout; the tab strip is linked to
        // the pager in either case.
        if (viewPager != null) {
            setupViewPager(viewPager);
        }
        ((TabLayout) rootView.findViewById(R.id.tabs)).setupWithViewPager(viewPager);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public interface SystemUsageListener {
    }

    static class SystemUsagePagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public SystemUsagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Count follows the fragment list, which addFragment grows in step with the titles.
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }

        /**
         * Adding to both lists together keeps getItem and getPageTitle aligned by index;
         * setupViewPager adds both pages before handing the adapter to the pager, so the count is
         * already two when the pager first asks.
         */
        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }
    }

}
