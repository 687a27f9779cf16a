/*
 * A dialog fragment that shows the fragment_giveup_product layout in a title-less, minimum-width
 * Holo light dialog with a transparent window background. It is created through newInstance, takes
 * no arguments and adds no behaviour once its view exists.
 */
package com.selnetec.shop.box.ui.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.selnetec.shop.box.R;

import java.util.Objects;

public class GiveUpProductFragment extends DialogFragment {
    @BindView(R.id.image)
    ImageView image;

    private Context mContext;

    /**
     * Sets an empty argument Bundle, so getArguments returns a Bundle rather than null.
     */
    public static GiveUpProductFragment newInstance() {
        Bundle args = new Bundle();
        GiveUpProductFragment fragment = new GiveUpProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set in onCreate, before the dialog is built, for the style and theme to take
        // effect.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Colour 0 is fully transparent, so only the inflated layout is visible. requireNonNull
        // throws if the fragment has no dialog or window, for example when it is not shown as a
        // dialog.
        Objects.requireNonNull(Objects.requireNonNull(this.getDialog()).getWindow())
                .setBackgroundDrawable(new ColorDrawable(0));
        return inflater.inflate(R.layout.fragment_giveup_product, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

}
