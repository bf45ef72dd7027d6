/*
 * Checks under Robolectric that each generated view binding listed in BINDINGS, from the app and
 * from the tinypopup library, inflates its layout with the app theme. It also checks that each
 * public field of a binding holds the view whose resource id the field is named after. A second
 * test loads the resources the app names: layout-supplied spinner entries, animations, intro
 * images, notification art, Lottie assets and the receipt FileProvider authority. Reflection
 * drives the first test, so one loop covers the whole list. Each later check asserts a non-null
 * result or a bitmap drawable.
 */
package com.dortetra.successlanka.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieCompositionFactory;
import com.dortetra.successlanka.R;
import com.syletra.tinypopup.databinding.LayoutDualActionBinding;
import com.syletra.tinypopup.databinding.LayoutSingleActionBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * Each class listed must expose the static inflate(LayoutInflater, ViewGroup, boolean) that
     * generated bindings have; otherwise getMethod throws NoSuchMethodException and the test
     * errors rather than fails.
     */
    private static final Class<?>[] BINDINGS = {
            ActivityAddBankDetailsBinding.class, ActivityAppIntroBinding.class,
            ActivityBackOfficeBinding.class, ActivityInviteFriendBinding.class,
            ActivityInvitesBinding.class, ActivityMainMenuBinding.class,
            ActivityPaymentFinanceBinding.class, ActivityPaymentInsuranceBinding.class,
            ActivityPaymentInternetBinding.class, ActivityPaymentLandlineBinding.class,
            ActivityPaymentOtherBinding.class, ActivityPaymentPostpaidBinding.class,
            ActivityPaymentPrepaidBinding.class, ActivityPaymentServicesBinding.class,
            ActivityPaymentTvBinding.class, ActivityPaymentUtilityBillBinding.class,
            ActivityPaymentsMobileCashBinding.class, ActivityPinCodeBinding.class,
            ActivityProfileBinding.class, ActivitySettingsBinding.class,
            ActivitySignInBinding.class, ActivitySlipUploadBinding.class,
            ActivitySplashBinding.class, ActivityTopUpNowBinding.class,
            ActivityViewSlipBinding.class, ActivityViewTopUpHistoryBinding.class,
            ActivityViewTransactionReceiptBinding.class, ActivityViewTransactionsBinding.class,
            LayoutIntroSliderBinding.class, RowAllStatementItemBinding.class,
            RowInviteItemBinding.class, RowSlipUploadItemBinding.class,
            RowTopupHistoryItemBinding.class, RowTransactionItemBinding.class,
            LayoutDualActionBinding.class, LayoutSingleActionBinding.class,
    };

    /** Every layout holds the views its binding looks up, of the declared types, under its root. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Layouts are inflated against R.style.AppTheme so that attributes they take from the
        // theme resolve to the app theme's values.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        // One parent is reused for every layout: it only supplies layout params, and the false
        // passed to inflate keeps each root from being attached to it.
        ViewGroup parent = new FrameLayout(inflater.getContext());
        for (Class<?> c : BINDINGS) {
            ViewBinding binding;
            try {
                binding = (ViewBinding) c.getMethod("inflate", LayoutInflater.class,
                        ViewGroup.class, boolean.class).invoke(null, inflater, parent, false);
            } catch (java.lang.reflect.InvocationTargetException e) {
                // Reflection wraps any exception thrown during inflation in
                // InvocationTargetException; rethrowing its cause with the class name shows which
                // layout broke.
                throw new AssertionError(c.getSimpleName() + ": " + e.getCause(), e.getCause());
            }
            // The message is the binding's class name, so a null root points straight at the
            // failing layout.
            assertNotNull(c.getSimpleName(), binding.getRoot());
            // each field holds the view of its own id (view binding names fields after the ids)
            for (Field f : c.getFields()) {
                // The cast requires every public field to be a View, and getResourceEntryName
                // throws Resources.NotFoundException when the view's id is not a known resource.
                String id = app.getResources().getResourceEntryName(((View) f.get(binding)).getId());
                StringBuilder camel = new StringBuilder();
                // The snake-case id is turned back into the field name, e.g. spinner_transfer_type
                // splits into spinner, transfer and type and becomes spinnerTransferType, the
                // field used below.
                for (String part : id.split("_")) {
                    // The first part is kept exactly as written; each later part gets only its
                    // first letter upper-cased.
                    camel.append(camel.length() == 0 ? part
                            : Character.toUpperCase(part.charAt(0)) + part.substring(1));
                }
                assertEquals(c.getSimpleName(), camel.toString(), f.getName());
            }
        }

        // spinners the code gives no adapter take their entries from the layout
        ActivityBackOfficeBinding backOffice = ActivityBackOfficeBinding.inflate(inflater);
        // Freshly inflated, the transfer-type spinner must hold exactly two entries and the
        // disabled overlay must start hidden.
        assertEquals(2, backOffice.spinnerTransferType.getCount());
        assertEquals(View.GONE, backOffice.containerDisabledOverlay.getVisibility());
        // Only a non-empty bank list is required, so the number of banks in the layout can change
        // without breaking this check.
        assertTrue(ActivitySlipUploadBinding.inflate(inflater).spinnerBank.getCount() > 0);
    }

    /** The animations, images and Lottie files the code names by resource or asset name load. */
    @Test
    public void resourcesNamedByTheCodeLoad() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int anim : new int[]{R.anim.swipe_right_enter, R.anim.swipe_left_enter,
                R.anim.alerter_slide_in_from_bottom, R.anim.fade_enter, R.anim.shrink_enter,
                R.anim.zoom_enter}) {
            // loadAnimation throws Resources.NotFoundException for an id it cannot load, so a
            // missing animation surfaces as an error here.
            assertNotNull(AnimationUtils.loadAnimation(app, anim));
        }
        assertNotNull(AnimationUtils.loadLayoutAnimation(app, R.anim.layout_animation_fall_down));
        assertNotNull(android.animation.AnimatorInflater.loadAnimator(app, R.animator.fade));

        // intro_images must be an array of exactly three drawable references. A non-reference
        // entry gives -1 from getResourceId, which getDrawable rejects.
        TypedArray images = app.getResources().obtainTypedArray(R.array.intro_images);
        assertEquals(3, images.length());
        for (int i = 0; i < 3; i++) {
            // A vector or shape drawable in the array fails this check, because only bitmap images
            // give a BitmapDrawable.
            assertTrue(app.getDrawable(images.getResourceId(i, -1)) instanceof BitmapDrawable);
        }
        // The TypedArray goes back to the pool after the last read; it must not be read once
        // recycled.
        images.recycle();
        // art the code shows is an image file, so that BitmapFactory decodes the notification's logo
        for (int image : new int[]{R.drawable.ic_error, R.drawable.ic_info, R.drawable.ic_success,
                R.drawable.ic_warning, R.drawable.small_logo_round}) {
            assertTrue(app.getDrawable(image) instanceof BitmapDrawable);
        }

        for (String name : new String[]{"coming_soon", "success", "fail", "denied", "payment",
                "sign_out", "update", "complain", "loading", "invites_empty"}) {
            // fromAssetSync returns a result holding either a composition or an exception.
            // getValue is null when the asset is missing or does not parse, and the asset name in
            // the message identifies the file.
            assertNotNull(name, LottieCompositionFactory.fromAssetSync(app, name + ".json").getValue());
        }

        // the receipt is shared from getFilesDir() through the manifest's FileProvider
        File receipt = new File(app.getFilesDir(), "T1.jpg");
        // getUriForFile throws IllegalArgumentException when no provider with this authority is
        // declared or the file lies outside the paths the provider is configured to share.
        assertNotNull(FileProvider.getUriForFile(app,
                "com.dortetra.successlanka.UI.Transactions.Activity_View_TransactionReceipt.provider",
                receipt));
    }
}
