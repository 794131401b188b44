/*
 * Robolectric tests of a partner's detail screen, run on a tall 360 by 1400 dp screen. Each test
 * opens the partners tab with PartnersTest.openTab(1), taps the list row whose texts contain a
 * partner name, and waits for the address rows before acting. The links, phones and sharing are
 * checked through the intents the activity starts, and these are taken from Robolectric's
 * started-activity queue after that queue has been drained. The feedback tests fill the form's two
 * EditTexts and attach a picture by answering the activity's picker request. They then read what
 * arrived from the server's feedbacks and stats lists, indexing from the size recorded before the
 * action.
 */
package az.bakcell.ulduzum.m_partners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import az.bakcell.ulduzum.Harness;
import az.bakcell.ulduzum.MainActivity;
import az.bakcell.ulduzum.R;
import az.bakcell.ulduzum.m_main.ui.MainFragment;
import az.bakcell.ulduzum.m_partners.ui.InsideMapFragment;
import az.bakcell.ulduzum.m_partners.ui.PartnerFeedbackFragment;
import az.bakcell.ulduzum.m_partners.ui.PartnersInfoFragment;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.server.StubServer;

/** A partner's detail: addresses, inside map, phones, gallery, links; sharing; feedback. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class PartnerInfoTest {
    /**
     * Shared by every test in the class. Its feedbacks and stats lists keep growing across tests,
     * so each test records their size before acting.
     */
    private static StubServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = Harness.server();
    }

    @After
    public void after() throws Exception {
        Harness.reset();
    }

    /** Opens the partner of the list row with that name, once its detail has loaded. */
    private static PartnersInfoFragment open(MainActivity main, String name) throws Exception {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        assertTrue(Harness.until(() -> list.getChildCount() > 0));
        // Gives the row views 100 of Harness run time before their texts are read.
        Harness.run(100);
        for (int i = 0; i < list.getChildCount(); i++)
            if (Harness.texts(list.getChildAt(i)).contains(name)) list.getChildAt(i).performClick();
        Harness.run(300);
        // PartnersTest.shown finds the detail fragment in the support fragment manager.
        PartnersInfoFragment info = PartnersTest.shown(main.getSupportFragmentManager(), PartnersInfoFragment.class);
        RecyclerView addresses = info.getView().findViewById(R.id.rv_address);
        // The detail counts as loaded once at least one address row is attached.
        assertTrue(Harness.until(() -> addresses.getChildCount() > 0));
        return info;
    }

    /** Taps the partner's feedback button and gives the form. */
    private static View feedback(MainActivity main, String name) throws Exception {
        // Finds the button by its "Leave feedback" text among the detail's touchable views, not by
        // an id.
        for (View v : open(main, name).getView().getTouchables()) if (Harness.texts(v).contains("Leave feedback")) v.performClick();
        Harness.run(300);
        return PartnersTest.shown(main.getSupportFragmentManager(), PartnerFeedbackFragment.class).getView();
    }

    /**
     * Returns the next intent in the started-activity queue, so callers first drain that queue to
     * make sure the intent comes from this click.
     */
    private static Intent started(MainActivity main, View view) throws Exception {
        view.performClick();
        Harness.run(100);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Taps the form's attach row and answers the picker with that picture. */
    private static void attach(MainActivity main, View form, Uri picture) {
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // Clearing the queue first makes the next request for a result the one started by this
        // tap. That request is then answered with RESULT_OK and the picture Uri as its data.
        form.findViewById(R.id.ll_attach_screen).performClick();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(picture));
    }

    /**
     * Collects EditTexts depth first, in child order. The tests treat index 0 as the subject and
     * index 1 as the message, which the sent subject and content assertions confirm.
     */
    private static List<EditText> fields(View view) {
        List<EditText> fields = new ArrayList<>();
        if (view instanceof EditText) fields.add((EditText) view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) fields.addAll(fields(((ViewGroup) view).getChildAt(i)));
        return fields;
    }

    @Test
    public void detailShowsAddressesPhonesGalleryAndLinks() throws Exception {
        MainActivity main = PartnersTest.openTab(1);
        View info = open(main, "Baku Coffee House").getView();
        RecyclerView addresses = info.findViewById(R.id.rv_address), phones = info.findViewById(R.id.rv_phone);
        // The address list alternates a branch name and its street, for three branches, giving six
        // texts in order.
        assertEquals(List.of("Baku Coffee House", "Nizami küç. 10", "Baku Coffee House Nərimanov", "Təbriz küç. 5",
                "Baku Coffee House 28 May", "28 May küç. 3"), Harness.texts(addresses));
        assertEquals(List.of("+994124980011", "+994505550011"), Harness.texts(phones));
        // The gallery pager holds two pages.
        assertEquals(2, ((ViewPager) info.findViewById(R.id.view_page)).getAdapter().getCount());
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // The second phone row dials its number as a tel: URI.
        assertEquals("tel:+994505550011", started(main, phones.getChildAt(1)).getData().toString());
        assertEquals("http://coffee.example.az", started(main, info.findViewById(R.id.iv_web)).getData().toString());
        assertEquals("http://instagram.com/bakucoffee", started(main, info.findViewById(R.id.iv_insta)).getData().toString());
        assertEquals("http://twitter.com/bakucoffee", started(main, info.findViewById(R.id.iv_twitter)).getData().toString());
        assertEquals("fb://facewebmodal/f?href=http://facebook.com/bakucoffee", started(main, info.findViewById(R.id.iv_fb)).getData().toString());

        // A branch's address opens the inside map with its marker.
        addresses.getChildAt(1).performClick();
        // Gives the inside map fragment 300 of Harness run time to be shown.
        Harness.run(300);
        InsideMapFragment inside = PartnersTest.shown(main.getSupportFragmentManager(), InsideMapFragment.class);
        assertTrue(Harness.texts(inside.getView()).containsAll(List.of("Baku Coffee House", "Təbriz küç. 5")));
        MapView map = inside.getView().findViewById(R.id.map_view);
        Marker marker = map.getMarkers().get(0);
        // The first marker sits at the branch's coordinates, compared with a delta of 0, so the
        // values must match exactly.
        assertEquals(40.4093, marker.getPosition().latitude, 0);
        assertEquals(49.8671, marker.getPosition().longitude, 0);
    }

    @Test
    public void shareSavesTheSharingImageAndOffersItWithTheDiscountOrSpecialOfferText() throws Exception {
        // Points Robolectric's external storage at the public directory root, so the saved image
        // can be found under the public Pictures directory.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        MainActivity main = PartnersTest.openTab(1);
        View info = open(main, "Baku Coffee House").getView();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // The size of stats before the share, so the test can tell that a new event arrived.
        int stats = server.stats.size();
        info.findViewById(R.id.btn_share_image).performClick();
        assertTrue(Harness.until(() -> shadowOf(main).peekNextStartedActivity() != null));
        // The started intent is a chooser, and the real share intent travels inside it as
        // EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // A partner with a discount is shared with its percentage in the text.
        assertEquals("Ulduzumla Baku Coffee House-da 15% ENDİRİM! http://loyalty.example/az/partners", share.getStringExtra(Intent.EXTRA_TEXT));
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image is offered through a content Uri under the app's provider authority, not as a
        // file path.
        assertEquals("com.bakcell.ulduzum.provider", image.getAuthority());
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "partner_share.jpg");
        // The saved sharing image decodes to a width of 600 pixels.
        assertEquals(600, BitmapFactory.decodeFile(file.getPath()).getWidth());
        assertTrue(Harness.until(() -> server.stats.size() > stats));
        JsonObject event = server.stats.get(server.stats.size() - 1);
        assertEquals("partner_dicount", event.get("type").getAsString());
        // The stats event carries the signed-in subscriber's id, "1".
        assertEquals("1", event.get("subscriber_id").getAsString());

        // A gift partner is shared as a special offer.
        main.onBackPressed();
        Harness.run(300);
        // Back on the list, the same helper opens a second partner.
        info = open(main, "FitLife").getView();
        assertTrue(Harness.texts(info).contains("Special offer"));
        info.findViewById(R.id.btn_share_image).performClick();
        assertTrue(Harness.until(() -> shadowOf(main).peekNextStartedActivity() != null));
        share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Ulduzumla FitLife-da XÜSUSİ TƏKLİF! http://loyalty.example/az/partners", share.getStringExtra(Intent.EXTRA_TEXT));
        // The first share already added one event, so this waits for the count to pass stats + 1.
        assertTrue(Harness.until(() -> server.stats.size() > stats + 1));
        assertEquals("share_partner_special_offer", server.stats.get(server.stats.size() - 1).get("type").getAsString());
    }

    @Test
    public void shareBeforeTheDetailHasLoadedDoesNothing() throws Exception {
        MainActivity main = PartnersTest.openTab(1);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        assertTrue(Harness.until(() -> list.getChildCount() > 0));
        // Taps the first row without waiting for the detail to load.
        list.getChildAt(0).performClick();
        ((MainFragment) Harness.content(main)).getChildFragmentManager().executePendingTransactions();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // Runs pending transactions, then taps share at once, while the detail has not yet loaded.
        PartnersTest.shown(main.getSupportFragmentManager(), PartnersInfoFragment.class).getView().findViewById(R.id.btn_share_image).performClick();
        Harness.run(300);
        // An early share must start nothing.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void feedbackWithAPictureReachesTheServerAndResetsTheForm() throws Exception {
        MainActivity main = PartnersTest.openTab(1);
        View form = feedback(main, "Baku Coffee House");
        List<EditText> fields = fields(form);
        ((Spinner) form.findViewById(R.id.spinner)).setSelection(1);
        fields.get(0).setText("Cold coffee");
        fields.get(1).setText("The latte was cold.");
        // A 4-byte temporary file is enough to check that its bytes arrive whole.
        File picture = File.createTempFile("cup", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4});
        attach(main, form, Uri.fromFile(picture));
        Harness.run(100);
        // After the attach, the form shows the file's name.
        assertTrue(Harness.texts(form).contains(picture.getName()));

        int count = server.feedbacks.size();
        form.findViewById(R.id.tv_send).performClick();
        assertTrue(Harness.until(() -> server.feedbacks.size() > count));
        // Indexing at the earlier count picks this test's entry, even though earlier tests have
        // added to the list.
        Map<String, Object> sent = server.feedbacks.get(count);
        assertEquals("Baku Coffee House", sent.get("partner"));
        assertEquals("negative", sent.get("type"));
        assertEquals("Cold coffee", sent.get("subject"));
        assertEquals("The latte was cold.", sent.get("content"));
        assertEquals(4, ((byte[]) sent.get("file_bytes")).length);
        assertTrue(Harness.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        View alert = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // A successful send shows an AlertDialog with the success string.
        assertTrue(Harness.texts(alert).contains(main.getString(R.string.feedback_success_send_server)));
        assertEquals("feedback", server.stats.get(server.stats.size() - 1).get("type").getAsString());
        // After the success, the form clears both text fields.
        assertEquals("", fields.get(0).getText().toString());
        assertEquals("", fields.get(1).getText().toString());
    }

    @Test
    public void feedbackSendsTheWholePictureWhenItsStreamReportsLessAvailable() throws Exception {
        MainActivity main = PartnersTest.openTab(1);
        View form = feedback(main, "Baku Coffee House");
        fields(form).get(0).setText("Menu");
        fields(form).get(1).setText("See the picture.");
        Uri picture = Uri.parse("content://gallery/images/menu.png");
        // The stream holds 100 bytes but its available() reports only 16. The assertion below
        // needs all 100 bytes, so the app must read the stream to its end and not stop at
        // available().
        shadowOf(main.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[100]) {
            @Override
            public synchronized int available() {
                return 16;
            }
        });
        attach(main, form, picture);
        int count = server.feedbacks.size();
        form.findViewById(R.id.tv_send).performClick();
        assertTrue(Harness.until(() -> server.feedbacks.size() > count));
        assertEquals(100, ((byte[]) server.feedbacks.get(count).get("file_bytes")).length);
    }

    @Test
    public void feedbackNamesAndSendsAPictureThatAFileProviderServes() throws Exception {
        MainActivity main = PartnersTest.openTab(1);
        View form = feedback(main, "Baku Coffee House");
        fields(form).get(0).setText("Long wait");
        fields(form).get(1).setText("Twenty minutes\nfor a latte.");
        // Harness.providedPicture serves 777 bytes named nails.png. The form must show that name,
        // and the send must carry all 777 bytes.
        Uri picture = Harness.providedPicture("nails.png", new byte[777]);
        attach(main, form, picture);
        Harness.run(100);
        assertTrue(Harness.texts(form).contains("nails.png"));
        int count = server.feedbacks.size();
        form.findViewById(R.id.tv_send).performClick();
        assertTrue(Harness.until(() -> server.feedbacks.size() > count));
        assertEquals(777, ((byte[]) server.feedbacks.get(count).get("file_bytes")).length);
    }

    @Test
    public void aRotationKeepsThePartnerAndItsFeedbackForm() throws Exception {
        MainActivity main = PartnersTest.openTab(1);
        open(main, "Moda Style");
        // The first recreate happens while the detail is open. The partner must come back, shown
        // by its description text.
        main = Harness.recreate();
        View restored = PartnersTest.shown(main.getSupportFragmentManager(), PartnersInfoFragment.class).getView();
        assertTrue(Harness.until(() -> Harness.texts(restored).contains("Men's and women's clothing.")));
        for (View v : restored.getTouchables()) if (Harness.texts(v).contains("Leave feedback")) v.performClick();
        // An effectively final copy, because main is reassigned and so can't be used inside the
        // lambda.
        MainActivity rotated = main;
        assertTrue(Harness.until(() -> PartnersTest.shown(rotated.getSupportFragmentManager(), PartnerFeedbackFragment.class) != null));
        // The second recreate happens with the feedback form open. The rebuilt form must still
        // send for the same partner.
        main = Harness.recreate();
        View form = PartnersTest.shown(main.getSupportFragmentManager(), PartnerFeedbackFragment.class).getView();
        fields(form).get(0).setText("Sizes");
        fields(form).get(1).setText("No XL.");
        int count = server.feedbacks.size();
        form.findViewById(R.id.tv_send).performClick();
        assertTrue(Harness.until(() -> server.feedbacks.size() > count));
        assertEquals("Moda Style", server.feedbacks.get(count).get("partner"));
    }

    @Test
    public void emptySubjectOrMessageShowsItsErrorAndSendsNothing() throws Exception {
        MainActivity main = PartnersTest.openTab(1);
        View form = feedback(main, "Moda Style");
        int count = server.feedbacks.size();
        // With both fields empty, the send shows both error labels.
        form.findViewById(R.id.tv_send).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_title_error).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_message_error).getVisibility());
        fields(form).get(0).setText("Sizes");
        form.findViewById(R.id.tv_send).performClick();
        // Once the subject is filled, only the message error stays visible.
        assertEquals(View.GONE, form.findViewById(R.id.tv_title_error).getVisibility());
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_message_error).getVisibility());
        Harness.run(500);
        // No feedback reached the server after either failed send.
        assertEquals(count, server.feedbacks.size());
    }
}
