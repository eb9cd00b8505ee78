/*
 * Full-screen viewer for one image URL passed as the "image" extra. onCreate sets a black status
 * bar, shakes the download button and loads the URL with Glide. The download button shows an
 * interstitial and then hands the same URL to Downloader, which saves it through RxDownloader and
 * reports the start, completion or error by toast. mImage is set in onCreate and read on each
 * click.
 */
package com.zenbenia.videodownloader.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apptekstudio.admob.AdMobUtils;
import com.apptekstudio.admob.Interstitial;
import com.apptekstudio.admob.OnInterstitialAdListener;
import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.esafirm.rxdownloader.RxDownloader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenbenia.videodownloader.R;
import com.zenbenia.videodownloader.Utils.Constants;

import rx.Observer;

public class ImageViewer extends AppCompatActivity {
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.downloadButton)
    FloatingActionButton downloadButton;
    @BindView(R.id.back)
    ImageView back;
    String mImage;
    AdMobUtils adMobUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_image_viewer);
        ButterKnife.bind(this);
        adMobUtils=new AdMobUtils(this,getResources().getString(R.string.app_id));

        Window window = this.getWindow();
        // The status bar colour takes effect only when translucent status is off and the window
        // draws the system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));

        YoYo.with(Techniques.Shake)
                .duration(400)
                .repeat(2)
                .playOn(downloadButton);
        // Read once here; the click handler reuses this field instead of reading the intent again.
        mImage = getIntent().getStringExtra("image");
        Glide.with(this)
                .load(mImage)
                .fitCenter()
                .into(imageView);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @OnClick(R.id.downloadButton)
    public void onViewClicked() {
        // The ad is shown with an empty listener, so the download below starts without waiting for
        // it.
        adMobUtils.showInterstitialAd(new OnInterstitialAdListener() {
            @Override
            public void onAdListener(boolean showed, Interstitial interstitial) {

            }
        });
        // An empty URL skips the download and shows the error toast instead.
        if (!mImage.isEmpty()){
            Downloader(mImage);
        }else {
            ShowToast("Somethinng Went Wrong!");
        }
    }
    public void ShowToast(String s) {
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.custom_tost, findViewById(R.id.custom_toast_layout_id));

        TextView text = view.findViewById(R.id.text);
        text.setText(""+s);

        Toast toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }
    /**
     * Same steps as the download in DetailsActivity: the fixed file name Constants.IMGAGE_NAME, an
     * image MIME type, and a toast on completion or error. Values delivered to onNext are ignored.
     */
    public void Downloader(String downloadedUrl){
        ShowToast("Start Downloading..");
        RxDownloader rxDownloader=RxDownloader.getInstance(this);
        rxDownloader.download(downloadedUrl, Constants.IMGAGE_NAME,"image/*")
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                        ShowToast("Downloading Complete!");
                    }

                    @Override
                    public void onError(Throwable e) {
                        ShowToast("Downloadig Error!");
                    }

                    @Override
                    public void onNext(String s) {

                    }
                });
    }
}
