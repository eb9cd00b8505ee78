/*
 * Looks up a public profile by username or profile link and shows its picture, name and bio in a
 * card. QueryVerify checks the input and the network. VolleyRequest then fetches JSON from
 * Constants.BASE_URL plus the name plus Constants.END_URL, on a queue kept for the fragment's
 * life. A good answer goes to SetView, which fills the card and saves the name to history through
 * DatabaseHelper. oUserName keeps the last name found, so taps on the card or picture can open
 * DetailsActivity for it. Two sample cards fill the input with fixed names, and onDestroy cancels
 * requests still waiting.
 */
package com.zenbenia.videodownloader.Fragments;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.DoubleBounce;
import com.zenbenia.videodownloader.R;
import com.zenbenia.videodownloader.Utils.Constants;
import com.zenbenia.videodownloader.Utils.DatabaseHelper;
import com.zenbenia.videodownloader.ui.DetailsActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class DpSearchFragment extends Fragment implements View.OnClickListener {


    @BindView(R.id.close)
    ImageView mClose;
    @BindView(R.id.search)
    Button mSearch;
    @BindView(R.id.accountImage)
    ImageView mAccountImage;
    @BindView(R.id.account_name)
    TextView mAccountName;
    @BindView(R.id.userName)
    TextView mAccountUserName;
    @BindView(R.id.accountBio)
    TextView mAccountBio;
    @BindView(R.id.edt_username)
    EditText mEditText;
    @BindView(R.id.dp_layout)
    View mDpLayout;
    @BindView(R.id.spin_kit)
    ProgressBar progressBar;
    /**
     * Spinner drawable put on the progress bar once a request is about to be sent.
     */
    Sprite doubleBounce;

    DatabaseHelper mDatabaseHelper;

    @BindView(R.id.example)
    View mExample;
    /**
     * Written only by a successful response; the card and picture taps pass it to DetailsActivity.
     */
    String oUserName;
    @BindView(R.id.leomessi)
    CardView mLeo;
    @BindView(R.id.champ)
    CardView mChamp;

    ConnectivityManager cm;
    NetworkInfo info;
    AdMobUtils adMobUtils;
    RequestQueue requestQueue;

    public DpSearchFragment() {
    }

    public static DpSearchFragment newInstance() {
        return new DpSearchFragment();
    }

    String oFullName, oImage, oBio;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View Rootview = LayoutInflater.from(getContext()).inflate(R.layout.fragment_dp_search, container, false);
        ButterKnife.bind(this, Rootview);
        mSearch.setOnClickListener(this);
        mClose.setOnClickListener(this);
        mDpLayout.setOnClickListener(this);
        mAccountImage.setOnClickListener(this);
        mLeo.setOnClickListener(this);
        mChamp.setOnClickListener(this);
        doubleBounce = new DoubleBounce();
        mDatabaseHelper = new DatabaseHelper(getContext());


        return Rootview;
    }

    /** Requests still waiting are cancelled, so no answer reaches the fragment once it is gone. */
    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Each listed id maps to one action; any other id matches no case and does nothing.
        switch (v.getId()) {

            case R.id.search:
                QueryVerify();
                break;
            case R.id.leomessi:
                // The sample cards only fill the input; the user still has to press search.
                mEditText.setText("leomessi");
                break;
            case R.id.champ:
                mEditText.setText("championsleague");
                break;

            case R.id.dp_layout:

                // The network is checked again at tap time, since it may have dropped after the
                // search.
                cm = (ConnectivityManager) getActivity().getApplicationContext().
                        getSystemService(getContext().CONNECTIVITY_SERVICE);
                info = cm.getActiveNetworkInfo();
                if (info == null) {
                    ErrorMassage();
                } else {
                    GoNextPage(oUserName);
                }
                break;

            case R.id.close:
                // Close only hides the card; oUserName keeps the last result.
                mDpLayout.setVisibility(View.GONE);
                break;

            case R.id.accountImage:
                cm = (ConnectivityManager) getActivity().getApplicationContext().
                        getSystemService(getContext().CONNECTIVITY_SERVICE);
                info = cm.getActiveNetworkInfo();
                if (info == null) {
                    ErrorMassage();
                } else {
                    GoNextPage(oUserName);
                }

                break;

        }
    }

    /**
     * DetailsActivity gets the name under the "username" extra, the same key HistoryAdapter uses.
     */
    private void GoNextPage(String name) {
        Intent intent = new Intent(getContext(), DetailsActivity.class);
        intent.putExtra("username", name);
        startActivity(intent);
    }

    private void QueryVerify() {
        // The bar is shown before validation, so each early exit must hide it again; on success
        // SetView hides it.
        progressBar.setVisibility(View.VISIBLE);
        // Whitespace alone counts as empty, and the same trimmed text is what gets sent.
        if (mEditText.getText().toString().trim().isEmpty()) {
            mEditText.setError("Enter User Name First!");
            progressBar.setVisibility(View.GONE);

        } else if (mEditText.getText().toString().trim().contains("https://instagram.com/")) {
            // The query is cut off first, so a name followed by "/" is still the last part.
            String completeUrl = mEditText.getText().toString().trim().split("\\?")[0];
            String[] urlParts = completeUrl.split("/");
            String lastPart = urlParts[urlParts.length - 1];
            cm = (ConnectivityManager) getActivity().getApplicationContext().
                    getSystemService(getContext().CONNECTIVITY_SERVICE);
            info = cm.getActiveNetworkInfo();
            if (info == null) {
                ErrorMassage();
                progressBar.setVisibility(View.GONE);
            } else {
                mExample.setVisibility(View.GONE);
                progressBar.setIndeterminateDrawable(doubleBounce);
                VolleyRequest(lastPart);
            }
        } else {
            cm = (ConnectivityManager) getActivity().getApplicationContext().
                    getSystemService(getContext().CONNECTIVITY_SERVICE);
            info = cm.getActiveNetworkInfo();
            if (info == null) {
                ErrorMassage();
                progressBar.setVisibility(View.GONE);
            } else {
                VolleyRequest(mEditText.getText().toString().trim());
                mExample.setVisibility(View.GONE);
                progressBar.setIndeterminateDrawable(doubleBounce);
            }
        }
    }


    private void SetView(String username, String fullname, String biography, String imageurl) {
        mAccountUserName.setText(username);
        // An empty full name falls back to the username, so the title line repeats the username
        // instead of staying blank.
        if (!fullname.isEmpty()) {
            mAccountName.setText(fullname);
        } else {
            mAccountName.setText(username);
        }

        mAccountBio.setText(biography);
        Glide.with(getContext()).load(imageurl).fitCenter().into(mAccountImage);
        mDpLayout.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.Landing)
                .duration(300)
                .repeat(0)
                .playOn(mDpLayout);
        progressBar.setVisibility(View.GONE);
        // Only profiles that were found reach history, stored under the name the server returned
        // rather than the typed text.
        AddData(username, "");

    }

    public void VolleyRequest(String userName) {
        // One queue serves every search of this fragment.
        if (requestQueue == null) {
            // Created on the first search with the fragment's context; onDestroy cancels and stops
            // it.
            requestQueue = Volley.newRequestQueue(getContext());
        }
        StringRequest request = new StringRequest(Request.Method.GET, Constants.BASE_URL + userName + Constants.END_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        JSONObject object;
                        try {
                            // Expects graphql.user with all four string fields; a missing key or a
                            // body that is not JSON throws JSONException, which is reported as an
                            // unknown user.
                            object = new JSONObject(response).getJSONObject("graphql").getJSONObject("user");
                            String url = object.getString("profile_pic_url_hd");
                            String username = object.getString("username");
                            String biography = object.getString("biography");
                            String fullname = object.getString("full_name");
                            // Saved before SetView so the card already carries the right name when
                            // it becomes tappable.
                            oUserName = username;

                            SetView(username, fullname, biography, url);
                        } catch (JSONException e) {
                            // The bar is hidden here too, because SetView never ran.
                            UserNotAvailable();
                            e.printStackTrace();
                            progressBar.setVisibility(View.GONE);
                            Log.d("Errorrr", e.getMessage());
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures and HTTP errors end up here and show the same message as a
                // missing user.
                UserNotAvailable();
                progressBar.setVisibility(View.GONE);
            }
        });

        requestQueue.add(request);
    }

    public void AddData(String newEntry, String tag) {
        // addData reports failure by returning false, which shows only a short toast; the result
        // card stays on screen.
        boolean insertData = mDatabaseHelper.addData(newEntry);
        if (!insertData) {
            Toast.makeText(getContext(), "Error!", Toast.LENGTH_SHORT).show();
        }
    }

    public void ErrorMassage() {

        new SweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Oops...")
                .setContentText("Something went wrong! Please check your internet connection:)")
                .show();
    }

    public void UserNotAvailable() {

        new SweetAlertDialog(getContext(), SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Sorry!")
                .setContentText("This UserName is does not exist! Please try correct username:)")
                .show();
    }

}
