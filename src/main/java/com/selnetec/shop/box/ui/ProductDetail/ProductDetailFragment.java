/*
 * Shows a product's detail images as a vertical stack of image views. Once attached to its
 * ProductDetailActivity, the fragment registers a success listener on that activity. When the
 * activity delivers a product detail bean, the image src URLs are pulled from the detail HTML, and
 * one non-zooming SubsamplingScaleImageView per URL is added to the bound container. loadLongImage
 * fills each view from a file downloaded through Glide. onAttach must run before onViewCreated,
 * because the listener is registered on the activity field that onAttach sets.
 */
package com.selnetec.shop.box.ui.ProductDetail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selnetec.shop.box.R;
import com.selnetec.shop.box.bean.product.ProductdetailBean;
import com.selnetec.shop.box.ui.activity.ProductDetailActivity;
import com.selnetec.shop.box.utils.HtmlUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.util.List;

public class ProductDetailFragment extends Fragment
{
    /**
     * Container that receives one image view per detail image; it is bound in onCreateView, so it
     * can only be used after that call.
     */
    @BindView(R.id.ll_goodDetail)
    LinearLayout llGoodDetail;

    private WebSettings webSettings;
    /**
     * Set in onAttach by casting the context, so attaching to any other host activity throws
     * ClassCastException.
     */
    public ProductDetailActivity activity;


    @Override
    public void onAttach( Context context )
    {
        super.onAttach( context );
        activity = (ProductDetailActivity) context;
    }

    @Override
    public View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState )
    {
        View view = inflater.inflate( R.layout.fragment_product_detail , container , false );

        ButterKnife.bind( this , view );

        return view;
    }

    @Override
    public void onViewCreated( @NonNull View view , @Nullable Bundle savedInstanceState )
    {
        // Registering here, after ButterKnife has bound the views, means llGoodDetail is already
        // set when the first callback arrives.
        initListener( );
    }

    private void initListener( )
    {
        activity.setOnRequestDataToProductDetailSuccessListener( new ProductDetailActivity.OnRequestDataToProductDetailSuccessListener( )
        {
            @Override
            public void OnRequestDataToProductDetailSuccess( ProductdetailBean productdetailBean )
            {
                // A null bean leaves the images already shown in place.
                if ( productdetailBean != null )
                {
                    List< String > imgList = HtmlUtils.getHtmlImgSrc( productdetailBean.getDetail( ).getDetail( ) );
                    RequestOptions requestOptions = new
                            RequestOptions( )
                            .placeholder( R.drawable.ic_place_holder_750px )
                            .error( R.drawable.ic_place_holder_750px )
                            .diskCacheStrategy( DiskCacheStrategy.ALL );
                    // Clearing first makes a repeated callback replace the images instead of
                    // adding a second copy; an empty URL list leaves the container empty.
                    llGoodDetail.removeAllViews();
                    for( int i = 0 ; i < imgList.size( ) ; i++ )
                    {
                        SubsamplingScaleImageView imageView = new SubsamplingScaleImageView( getActivity( ) );
                        imageView.setZoomEnabled( false );
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT , LinearLayout.LayoutParams.WRAP_CONTENT );
                        imageView.setLayoutParams( layoutParams );
                        loadLongImage( getActivity( ) , requestOptions , imgList.get( i ) , imageView );
                        llGoodDetail.addView( imageView );
                    }
                }

            }
        } );
    }

    /**
     * downloadOnly fetches the raw file instead of a decoded bitmap, so the subsampling view can
     * decode tall images from disk region by region. The request's return value is ignored, hence
     * the lint suppression.
     */
    @SuppressLint("CheckResult")
    public static void loadLongImage( Context context , final RequestOptions options , String url , final SubsamplingScaleImageView imageView )
    {
        Glide.with( context )
                .load( url )
                .apply( options )
                .downloadOnly( new SimpleTarget< File >( )
                {
                    @Override
                    public void onResourceReady( @NonNull File resource , @Nullable Transition< ? super File > transition )
                    {
                        imageView.setImage( ImageSource.uri( Uri.fromFile( resource ) ) );
                    }
                } );
    }
}
