/*
 * Shows one account's profile. onCreate reads the "username" extra, VolleyRequest fetches the
 * profile JSON, and onResponse parses it and passes the fields to SetView, which fills the texts
 * and image, fades the card in and hides the spinner. oImage and oBio are written by that response
 * and read later by the click handler for copy, download and the image viewer, so those actions
 * depend on the request having succeeded. A failed request and a JSON parse error both end in
 * ErrorMassage. onDestroy cancels and stops the queue that VolleyRequest created.
 */
package com.zenbenia.videodownloader.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.apptekstudio.admob.AdMobUtils;
import com.bumptech.glide.Glide;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.esafirm.rxdownloader.RxDownloader;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.zenbenia.videodownloader.R;
import com.zenbenia.videodownloader.Utils.Constants;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observer;

public class DetailsActivity extends AppCompatActivity {
    /**
     * oImage holds the HD picture URL and oBio the biography, and both are set only after a parsed
     * response. oUserName is the username taken from the intent.
     */
    String oImage,oFullName, oBio, oUserName;
    Sprite doubleBounce;
    @BindView(R.id.download)
    ImageView download;
    @BindView(R.id.copy)
    ImageView copy;
    @BindView(R.id.back1)
    ImageView back1;
    @BindView(R.id.insta)
    ImageView insta;
    @BindView(R.id.accountImage)
    ImageView accountImage;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.view)
    ImageView view;
    @BindView(R.id.lauot)
    LinearLayout lauot;
    @BindView(R.id.spin_kit)
    SpinKitView spinKit;
    @BindView(R.id.account_name)
    TextView accountName;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.accountBio)
    TextView accountBio;
    /**
     * Clipboard service fetched in onCreate; the copy action writes the bio to it.
     */
    private ClipboardManager myClipboard;
    private ClipData myClip;
    AdMobUtils adMobUtils;
    /**
     * Assigned inside VolleyRequest. onDestroy relies on it being set, and the call at the end of
     * onCreate ensures that.
     */
    RequestQueue queue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_details);
        ButterKnife.bind(this);
        // The interstitial is prepared here so that the download click can show it later.
        adMobUtils=new AdMobUtils(this,getResources().getString(R.string.app_id));
        adMobUtils.initInterstitialAd(getResources().getString(R.string.interstitial_id));

        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        doubleBounce = new DoubleBounce();
        // The double-bounce animation spins while the profile loads, until SetView removes the
        // spinner.
        spinKit.setIndeterminateDrawable(doubleBounce);

        //get the username to look up
        oUserName =getIntent().getStringExtra("username");
        // Starts the fetch at once and creates queue inside, so queue exists before onDestroy can
        // run.
        VolleyRequest(oUserName);

    }

    /** A request still waiting is cancelled, so its answer never reaches the closed screen. */
    @Override
    protected void onDestroy() {
        queue.cancelAll(request -> true);
        queue.stop();
        super.onDestroy();
    }

    /**
     * One handler for every bound click, matched by view id. lauot is bound here but has no case,
     * so its clicks do nothing.
     */
    @OnClick({R.id.back1, R.id.copy, R.id.insta,R.id.accountImage,R.id.download,R.id.view,R.id.lauot,R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back1:
            case R.id.back:
                finish();
                break;
            case R.id.insta:
                // getLaunchIntentForPackage returns null when that app is not installed or has no
                // launcher entry, and that case leads to the error toast.
                Intent launch = getPackageManager().getLaunchIntentForPackage("com.instagram.android");
                if (launch != null) {
                    startActivity(launch);
                } else {
                    ShowToast("Something went wrong!");
                }
                break;
            case R.id.copy:
                myClip = ClipData.newPlainText("Bio", oBio);
                myClipboard.setPrimaryClip(myClip);
                ShowToast("Bio Copied!");
                break;
            case R.id.download:
                if (!oImage.isEmpty()){
                    // The interstitial is shown right after the download starts. Its callback is
                    // empty, so the download does not wait for the ad.
                    Downloader(oImage);
                    adMobUtils.showInterstitialAd((success, interstitial) -> {
                    });
                }else {
                    ShowToast("Something went wrong!");
                }
                break;
            case R.id.view:
            case R.id.accountImage:
                // Both the view icon and the picture open the full-screen viewer, passing the URL
                // under "image", the key ImageViewer reads.
                startActivity(new Intent(this,ImageViewer.class)
                        .putExtra("image",oImage));
                break;
        }
    }

    /**
     * Fills the profile card from the parsed fields. accountName first gets the username and then
     * the full name unless that is empty: a full_name of "" keeps the username, while "Ann Lee"
     * replaces it. The card is made visible and faded up over 700 ms, and the spinner is removed,
     * so the loading state ends here only on success.
     */
    private void SetView(String username,String fullName, String bio, String hdProfilePicUrl) {
        oBio=bio;
        userName.setText(username);
        accountName.setText(username);
        if (!fullName.isEmpty()){
            accountName.setText(fullName);
        }else {
            accountName.setText(username);
        }
        accountBio.setText(bio);
        // fitCenter scales the picture to fit inside the ImageView while keeping its aspect ratio.
        Glide.with(this)
                .load(hdProfilePicUrl)
                .fitCenter()
                .into(accountImage);
        lauot.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.FadeInUp)
                .duration(700)
                .repeat(0)
                .playOn(lauot);
        spinKit.setVisibility(View.GONE);
    }

    /**
     * searchUrl is the username, placed between BASE_URL and END_URL. Each call builds a new
     * request queue, which onDestroy stops.
     */
    public void VolleyRequest(String searchUrl) {
        queue = Volley.newRequestQueue(this);
        // Example: the username "abc" gives BASE_URL + "abc" + END_URL. The username is appended
        // as given, with no encoding.
        StringRequest reqeust = new StringRequest(Request.Method.GET, Constants.BASE_URL +
                searchUrl + Constants.END_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Expects graphql.user with profile_pic_url_hd, username, biography and full_name.
                // Any missing key throws JSONException, which is logged and shown as an error,
                // as a failed request is.
                try {
                    JSONObject jsonResponse = new JSONObject(response);
                    JSONObject jsonObject = jsonResponse.getJSONObject("graphql");
                    JSONObject jsonObjectOfUser = jsonObject.getJSONObject("user");
                    String imageUrl = jsonObjectOfUser.getString("profile_pic_url_hd");
                    String username = jsonObjectOfUser.getString("username");
                    String biography = jsonObjectOfUser.getString("biography");
                    String full_name = jsonObjectOfUser.getString("full_name");
                    // Stored before SetView so that download and viewer clicks can see the URL
                    // once the card appears.
                    oImage = imageUrl;
                    SetView(username,full_name,biography, imageUrl);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("Errorrr", e.getMessage());
                    ErrorMassage();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures show the same dialog as a parse failure, and the
                // spinner stays visible.
                ErrorMassage();
            }
        });
        queue.add(reqeust);
    }
    /**
     * Inflates the custom toast layout and puts s in its text view; "" + s turns a null into the
     * text "null".
     */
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
     * Downloads the URL through RxDownloader under Constants.IMGAGE_NAME with an image MIME type.
     * Completion and error each show a toast, and values delivered to onNext are ignored.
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
    /**
     * Shared failure dialog for both request and parse errors; it does not say which of the two
     * failed.
     */
    public void ErrorMassage(){
        new SweetAlertDialog(DetailsActivity.this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Oops...")
                .setContentText("Something went wrong!")
                .show();
    }
}
