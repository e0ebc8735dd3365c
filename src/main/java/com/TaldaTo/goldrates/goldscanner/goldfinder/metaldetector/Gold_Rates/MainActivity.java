/*
 * Shows ItemCatalog.names as a tappable list and fetches rates for one country on a background
 * thread. LoadItemTask downloads plain text from the service and parses it into ItemPair rows. On
 * the main thread, it either fills ratesContainer or shows the failure message and a toast.
 * progressHud must already exist when the task finishes, since onPostExecute dismisses it.
 */
package com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Gold_Rates;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.catalog.ItemCatalog;
import app.model.ItemPair;
import com.kaopiz.kprogresshud.KProgressHUD;
import ui.recycler.RecyclerItemClickListener;

/**
 * Gold rates: the list of countries; a tap (RecyclerItemClickListener) shows the progress HUD and
 * starts LoadItemTask, whose result is shown above the list.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Read by onPostExecute for the heading, so it must hold the tapped row's index by the time
     * the task finishes.
     */
    public int selectedPosition;
    public KProgressHUD progressHud;
    /** Base URL of the gold-rates service, from the gold_rates_url setting. */
    public String ratesUrl;
    public RecyclerView recyclerView;
    public View ratesPanel;
    public TextView ratesHeading;
    public LinearLayout ratesContainer;
    public TextView ratesMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_rates);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backicon);

        // ratesUrl is joined to the slug with no separator, so any '/' before the slug must be
        // part of this string.
        ratesUrl = getString(R.string.gold_rates_url);
        ratesPanel = findViewById(R.id.ratesPanel);
        ratesHeading = (TextView) findViewById(R.id.ratesHeading);
        ratesContainer = (LinearLayout) findViewById(R.id.ratesContainer);
        ratesMessage = (TextView) findViewById(R.id.ratesMessage);

        recyclerView = (RecyclerView) findViewById(R.id.countryList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new NameAdapter());
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, recyclerView, new ItemClickHandler(this)));
    }

    /** Hands the tapped row to RecyclerItemClickListener's work on this activity. */
    public static class ItemClickHandler implements RecyclerItemClickListener.OnItemClickListener {
        public MainActivity outerActivity;

        public ItemClickHandler(MainActivity outerActivity) {
            this.outerActivity = outerActivity;
        }
    }

    /** Rows showing ItemCatalog.names. */
    public static class NameAdapter extends RecyclerView.Adapter<NameAdapter.Holder> {

        public static class Holder extends RecyclerView.ViewHolder {
            public TextView name;

            public Holder(View view) {
                super(view);
                // The row's root view is cast to TextView, so gold_rates_country_row must have a
                // TextView as its root.
                name = (TextView) view;
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gold_rates_country_row, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // Row position i shows names[i]; its currency code is keys[i].
            holder.name.setText(ItemCatalog.names[position]);
        }

        @Override
        public int getItemCount() {
            // The list is as long as names, so keys needs an entry for every row that is fetched.
            return ItemCatalog.names.length;
        }
    }

    /**
     * Asks the gold-rates service for {currency key, country slug}: GET ratesUrl + slug + "/" + key,
     * answered with one "label=value" line per karat. An empty list means the rates could not be
     * had.
     */
    public class LoadItemTask extends AsyncTask<String, Void, List<ItemPair>> {

        @Override
        protected List<ItemPair> doInBackground(String... params) {
            List<ItemPair> rates = new ArrayList<>();
            try {
                // params[0] is the currency key and params[1] the slug, so execute("INR", "india")
                // requests ratesUrl + "india/INR".
                URL url = new URL(ratesUrl + params[1] + "/" + params[0]);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                // Connect and read each give up after 10 seconds with an IOException, which the
                // catch below handles.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                // Any status other than 200 leaves the list empty, which onPostExecute treats the
                // same as a network failure.
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        int eq = line.indexOf('=');
                        // eq > 0 skips lines with no '=' or an empty label. Only the first '='
                        // splits, so "24K=1,234.5" gives label "24K" and value "1,234.5", and a
                        // value may itself contain '='.
                        if (eq > 0) {
                            rates.add(new ItemPair(line.substring(0, eq), line.substring(eq + 1)));
                        }
                    }
                    reader.close();
                }
                connection.disconnect();
            } catch (IOException e) {
                // A failed request only logs here; the empty list returned makes onPostExecute
                // show the failure message.
                Log.e("LoadItemTask", "gold rates request failed", e);
            }
            return rates;
        }

        @Override
        protected void onPostExecute(List<ItemPair> rates) {
            // Runs on the main thread, so the views can be changed here.
            progressHud.dismiss();
            ratesPanel.setVisibility(View.VISIBLE);
            ratesHeading.setText(ItemCatalog.names[selectedPosition]);
            // Old rows are removed before either branch, so a failed fetch does not leave the
            // previous country's rates under the new heading.
            ratesContainer.removeAllViews();
            if (rates.isEmpty()) {
                ratesMessage.setVisibility(View.VISIBLE);
                Toast.makeText(MainActivity.this, R.string.gold_rates_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            ratesMessage.setVisibility(View.GONE);
            LayoutInflater inflater = getLayoutInflater();
            for (ItemPair rate : rates) {
                // Inflated with ratesContainer as parent but not attached, so it gets the
                // container's layout params; addView then attaches it below the others.
                View row = inflater.inflate(R.layout.gold_rates_rate_row, ratesContainer, false);
                ((TextView) row.findViewById(R.id.rateLabel)).setText(rate.label);
                ((TextView) row.findViewById(R.id.rateValue)).setText(rate.value);
                ratesContainer.addView(row);
            }
        }
    }
}
