package app.qr.result;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import com.dorrodex.qrscan.R;

public abstract class ResultFragment extends b.b.i.a.i {

    public String qrContent;
    /**
     * Subclasses inflate layoutId and find their own views in it. A missing id returns null, and
     * setText then throws.
     */
    public int layoutId = R.layout.fragment_result_text;
    public abstract void showActionDialog(Context context, String string);

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        // Without i_3, qrContent stays null, and subclasses read it without a check.
        if (i_3 != null) {
            qrContent = i_3.getString("qrCodeString");
        }

        // enable the options menu and refresh it when the fragment is shown
        if(!G_2)
        {
            G_2 = true;
            if( t() && !C_2)
            {
                ((b.b.i.a.k.a_2) u_2).this$0.n();

            }
        }
    }


    @Override
    public void z()
    {
        this.I = true;

    }

    @Override
    public void a(Context context) {
        super.a(context);
        // The interface is empty; a host only has to declare it, or attach throws.
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void a(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.share, menu);
        inflater.inflate(R.menu.copy, menu);
    }


    public interface OnFragmentInteractionListener {
    }

}
