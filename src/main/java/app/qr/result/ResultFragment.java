/*
 * Base for the result screens. It reads the scanned text from the fragment arguments, requires its
 * host to implement OnFragmentInteractionListener, and adds share and copy entries to the options
 * menu. Subclasses inflate layoutId in their own onCreateView, parse qrContent there, and supply
 * showActionDialog to open their action list.
 */
package app.qr.result;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;

import com.dorrodex.qrscan.R;

public abstract class ResultFragment extends Fragment {

    public String qrContent;
    /**
     * Default layout shared by subclasses; it can be reassigned before the view is created.
     */
    public int layoutId = R.layout.fragment_result_text;
    public abstract void showActionDialog(Context context, String string);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, qrContent stays null, and subclasses read it without a check.
        if (getArguments() != null) {
            qrContent = getArguments().getString("qrCodeString");
        }

        // enable the options menu and refresh it when the fragment is shown
        setHasOptionsMenu(true);
    }


    @Override
    public void onDetach()
    {
        super.onDetach();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws at attach time when the host lacks the interface, so a wrong host fails before
        // any view is built.
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.share, menu);
        inflater.inflate(R.menu.copy, menu);
    }


    /**
     * Empty interface; the only check is whether the host context implements it.
     */
    public interface OnFragmentInteractionListener {
    }

}
