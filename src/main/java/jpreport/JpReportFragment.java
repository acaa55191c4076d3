/*
 * Fragment whose view is a CpAlvaVioReportPage built in code rather than inflated. inflateBinding
 * wraps the page in a lambda ViewBinding that returns it as the root, and initViews adds nothing.
 */
package jpreport;

import androidx.viewbinding.ViewBinding;

import base.BaseBindingFragment;

import com.fenvaro.jpweatherinfo.japan.report.CpAlvaVioReportPage;

/**
 * The JMA press-release page (CpAlvaVioReportPage) as a fragment of AlvaVioInfoActivity.
 */
public class JpReportFragment extends BaseBindingFragment<ViewBinding> {
    @Override
    public ViewBinding inflateBinding() {
        CpAlvaVioReportPage page = new CpAlvaVioReportPage(requireContext(), null);
        return () -> page;
    }

    @Override
    public void initViews() {
    }
}
