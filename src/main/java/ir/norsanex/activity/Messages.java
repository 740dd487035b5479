/*
 * Shows the user's messages in a RecyclerView, loaded by getMessages when the activity is created,
 * and opens a clicked message in an animated box over the list. The adapter's click listener and
 * the request callbacks reach the activity only through the static accessors, so they share the
 * bundles list and messages_count with it. Opening a message sets isMessageOpen, so the back
 * button closes the box instead of the activity. A message whose has_read flag is false is
 * reported through seen, and on finish the current messages_count goes back to the caller as the
 * activity result.
 */
package ir.norsanex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.norsanex.R;
import ir.norsanex.adapter.MessagesAdapter;
import ir.norsanex.components.HelpCenter;
import ir.tapsell.plus.RequestOptions;
import ir.tapsell.plus.ApiUrl;
import ir.tapsell.plus.ScreenCallback;
import ir.tapsell.plus.UserPrefs;
import ir.tapsell.plus.ApiRequest;
import ir.tapsell.plus.AppUtils;

import java.util.ArrayList;

public class Messages extends BaseActivity {


    MessagesAdapter messageAdapter;
    @BindView(R.id.recycler_message)
    RecyclerView recycler_message;
    @BindView(R.id.box)
    RelativeLayout box;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.view)
    FrameLayout view;
    @BindView(R.id.progress)
    ProgressBar progress;

    /**
     * True while a message box is showing; onBackPressed reads it to choose between closing the
     * box and finishing the activity.
     */
    private boolean isMessageOpen;
    /**
     * Starts from the messages_count intent extra, or 0 when that extra is absent, and changes
     * only through setMessagesCount.
     */
    private int messages_count;
    /**
     * One Bundle per message, indexed by adapter position; showMessage and seen read it with
     * bundles.get(position), which throws if the position is outside the list.
     */
    private ArrayList<Bundle> bundles;


    // accessors used by the listener and callback classes
    public static void openMessage(Messages messages, int position) {
        messages.showMessage(position);
    }

    public static ArrayList<Bundle> getBundles(Messages messages) {
        return messages.bundles;
    }

    public static int getMessagesCount(Messages messages) {
        return messages.messages_count;
    }

    public static void setMessagesCount(Messages messages, int messages_count) {
        messages.messages_count = messages_count;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.messages);
        ButterKnife.bind(this);
        messageAdapter = new MessagesAdapter();
        recycler_message.setLayoutManager(new GridLayoutManager(this, AppUtils.isLargeScreen() ? 2 : 1));
        recycler_message.setAdapter(messageAdapter);
        // Created before getMessages runs, so the list already exists when the request callback
        // reaches it through getBundles.
        bundles = new ArrayList<>();
        messageAdapter.setOnClickListener(new ScreenCallback(this, 13));
        messages_count = getIntent().getIntExtra("messages_count", 0);
        getMessages();
    }

    private void getMessages() {

        ApiRequest request = new ApiRequest();
        String url = ApiUrl.build("/", UserPrefs.getUserId(), "/messages", "https://service.example/api/v1/user");
        // request url
        request.options.url = url;
        request.enqueue(new ResponseCallback(this, 1));

    }

    /**
     * Posts the message's id and a true message field to the seen endpoint; the callback also
     * receives the position of the entry that was opened.
     */
    private void seen(final int position) {

        ApiRequest request = new ApiRequest();
        request.options.method = 1;
        request.addField(Boolean.TRUE, "message");
        request.addField(bundles.get(position).getString("id"), "message_id");
        String url = ApiUrl.build("/", UserPrefs.getUserId(), "/seen", "https://service.example/api/v1/user");
        // request url
        request.options.url = url;
        request.enqueue(new CountdownListener(this, position));

    }

    @Override
    public void finish() {
        Intent returnIntent = new Intent();
        // Uses the same extra key that onCreate reads, so the caller gets back the count as last
        // set through setMessagesCount.
        returnIntent.putExtra("messages_count", messages_count);
        setResult(1, returnIntent);
        super.finish();
    }

    private void showMessage(int position) {

        isMessageOpen = true;

        // Clears the guide page left from a previously opened message before the new one is added.
        view.removeAllViews();
        recycler_message.setVisibility(View.GONE);
        setActivityTitle(bundles.get(position).getString("title"));
        date.setText(bundles.get(position).getString("created"));
        message.setText(bundles.get(position).getString("content"));

        // createPage may return null; then the guide frame is hidden rather than left empty.
        View view1 = new HelpCenter().createPage(bundles.get(position).getString("guide_type"));
        if (view1 != null) {
            view.setVisibility(View.VISIBLE);
            view.addView(view1);
        } else {
            view.setVisibility(View.GONE);
        }

        Animation animMessage = AnimationUtils.loadAnimation(this, R.anim.show_message);
        box.setVisibility(View.VISIBLE);
        box.startAnimation(animMessage);

        // getBoolean yields false when the key is missing, so a message without has_read is also
        // reported as seen.
        if (!bundles.get(position).getBoolean("has_read"))
            seen(position);

    }


    @Override
    public void onBackPressed() {
        if (isMessageOpen) {

            setActivityTitle("پیام ها");
            isMessageOpen = false;

            Animation goMessage = AnimationUtils.loadAnimation(this, R.anim.hide_message);

            goMessage.setAnimationListener(new AnimationEndListener(this, 0));

            // The list is shown again before the hide animation starts; this method never sets box
            // to GONE itself.
            recycler_message.setVisibility(View.VISIBLE);
            box.startAnimation(goMessage);

        } else {
            finish();
        }
    }

}
