/*
 * Implements many unrelated callback interfaces on one object that holds four untyped slots; each
 * callback casts the slots to the types it needs and forwards them, plus its own arguments, to a
 * static helper. What each slot holds depends on the callback the instance was built for, so
 * calling a different callback can fail its casts with ClassCastException. The real logic is in
 * create, which builds video track candidates for one format group, and execute, which configures
 * analytics from an init response.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;

import com.applovin.impl.d_2;
import com.applovin.impl.i2_2;
import com.applovin.impl.k0;
import com.applovin.impl.l_2;
import com.applovin.impl.n_2;
import com.applovin.impl.o2_2;
import com.applovin.impl.o_2;
import com.applovin.impl.p2_2;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.c_2;
import com.applovin.impl.sdk.k_2;
import com.applovin.impl.u_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.explorestack.protobuf.Struct;
import com.facebook.LoginStatusCallback;
import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.yandex.div.core.view2.spannable.ImageSpan;

import selection.SelectionParameters;
import selection.TrackInfoFactory;
import selection.VideoTrackCandidate;

import com.google.common.collect.ImmutableList;

import io.bidmachine.Executable;
import io.bidmachine.analytics.AnalyticsConfig;
import io.bidmachine.analytics.BidMachineAnalytics;
import io.bidmachine.protobuf.InitResponse;
import io.bidmachine.protobuf.sdk.Configuration;
import io.bidmachine.s0_2;

import java.util.ArrayList;

import media.FormatGroup;

import numbers.Arithmetic;

import org.json.JSONObject;

public final class MultiCallback implements ImageSpan.OnAccessibilityClickAction, d_2.b_2, p2_2.a_2, UserMessagingPlatform.OnConsentFormLoadSuccessListener, com.applovin.impl.sdk.d_2.a_2, c_2.c_3, PlatformServiceClient.CompletedListener, TrackInfoFactory, Executable
{
	/**
	 * create reads owner, listener, payload and options as selection parameters, MIME type,
	 * renderer index array and display size; execute reads listener, payload and options as an
	 * alternate id, an init response and a config id.
	 */
	public final Object options;
	public final Object owner;
	public final Object listener;
	public final Object payload ;

	public MultiCallback(Object owner, Object listener, Object payload, Object options) {
		this.owner = owner;
		this.listener = listener;
		this.payload = payload;
		this.options = options;
	}

	@Override
	public final void a(Activity activity) {
		l_2.b((o2_2)owner, (n_2)listener, (o_2)payload, (k_2)options, (MaxDebuggerAdUnitDetailActivity)activity);
	}

	@Override
	public final void a(com.applovin.impl.i2_2 event, o2_2 source) {
		// The slot casts differ from the a(Activity) overload: here listener is k_2, payload n_2
		// and options o_2, so an instance built for one of these two callbacks does not suit the
		// other.
		l_2.c((l_2)owner, (k_2)listener, (n_2)payload, (o_2)options, event, source);
	}

	@Override
	public final void a(com.applovin.impl.sdk.ad.b_2 ad) {
		AppLovinAdServiceImpl.a((AppLovinAdServiceImpl)owner, (AppLovinAdLoadListener)listener, (JSONObject)payload, (u_2)options, ad);
	}
	@Override
	public final void a(com.applovin.impl.sdk.ad.b_2 ad, String event) {
		com.applovin.impl.sdk.d_2.a((com.applovin.impl.sdk.d_2)owner, (com.applovin.impl.sdk.d_2.a_2)listener, (c_2.a_2)payload, (u_2)options, ad, event);
	}

	@Override
	public final ImmutableList create(int groupIndex, FormatGroup group, int[] formatSupport) {
		SelectionParameters parameters = (SelectionParameters)owner;
		String mimeType = (String)listener;
		int[] rendererIndices = (int[])payload;
		Point displaySize = (Point)options;

		// rendererIndices is indexed by the group index and gives the renderer index passed to every
		// candidate.
		int rendererIndex = rendererIndices[groupIndex];
		// A non-null display size replaces the parameter limits; if either limit is
		// Integer.MAX_VALUE, the threshold search below is skipped entirely.
		int maxVideoWidth = displaySize != null ? displaySize.x : parameters.maxVideoWidth;
		int maxVideoHeight = displaySize != null ? displaySize.y : parameters.maxVideoHeight;
		// Smallest pixel count among formats that still cover at least 98% of the fitted viewport size.
		int maxVideoPixelsToRetainForViewport = Integer.MAX_VALUE;
		boolean viewportOrientationMayChange = parameters.viewportOrientationMayChange;
		if (maxVideoWidth != Integer.MAX_VALUE && maxVideoHeight != Integer.MAX_VALUE) {
			for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
				io.bidmachine.media3.common.b_2 format = group.formats[trackIndex];
				int width = format.u;
				int height = format.v;
				// Formats with unknown or non-positive dimensions are skipped here and cannot set
				// the threshold.
				if (width > 0 && height > 0) {
					boolean isWiderThanHeight = width > height;
					boolean isLandscapeAspectRatio = maxVideoWidth > maxVideoHeight;
					// When orientation may change and the format's orientation differs from the
					// viewport's, the viewport is turned; a 720x1280 format in a 1920x1080
					// viewport is fitted into 1080x1920.
					boolean swapDimensions = viewportOrientationMayChange && isWiderThanHeight != isLandscapeAspectRatio;
					int maxVideoWidthInViewport = swapDimensions ? maxVideoHeight : maxVideoWidth;
					int maxVideoHeightInViewport = swapDimensions ? maxVideoWidth : maxVideoHeight;
					Point maxVideoSizeInViewport;
					// This fits the format's aspect ratio inside the viewport. For a 1920x1080
					// viewport and a 1280x720 format, 1280*1080 = 1920*720 = 1382400, so the
					// fitted size is 1920 by Arithmetic.ceilDivide(1382400, 1280).
					if (width * maxVideoHeightInViewport >= maxVideoWidthInViewport * height)
						maxVideoSizeInViewport = new Point(maxVideoWidthInViewport, Arithmetic.ceilDivide(maxVideoWidthInViewport * height, width));
					else
						maxVideoSizeInViewport = new Point(Arithmetic.ceilDivide(maxVideoHeightInViewport * width, height), maxVideoHeightInViewport);

					int videoPixels = width * height;
					// The 0.98 factor tolerates a 2% shortfall; in a 1920x1080 viewport a 1280x720
					// format fails 1280 >= 1881, while a 1920x1080 format passes both checks and
					// sets the threshold to 2073600.
					if (width >= (int)((float)maxVideoSizeInViewport.x * 0.98F) && height >= (int)((float)maxVideoSizeInViewport.y * 0.98F) && videoPixels < maxVideoPixelsToRetainForViewport)
						maxVideoPixelsToRetainForViewport = videoPixels;
				}
			}
		}

		// One candidate is added per track in group order, using formatSupport at the same index,
		// so formatSupport must have at least group.length entries.
		ImmutableList.Builder candidates = ImmutableList.builder();
		for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
			int mixedSupport = formatSupport[trackIndex];
			io.bidmachine.media3.common.b_2 format = group.formats[trackIndex];
			boolean withinViewport = false;
			int width = format.u;
			int height = format.v;
			// -1 marks an unknown dimension. Such a track gets withinViewport only when no threshold was
			// found.
			int pixelCount = width == -1 || height == -1 ? -1 : width * height;
			// With no threshold, every track in the group gets withinViewport set to true.
			if (maxVideoPixelsToRetainForViewport == Integer.MAX_VALUE) {
				withinViewport = true;
			}
			else if (pixelCount != -1 && pixelCount <= maxVideoPixelsToRetainForViewport) {
					withinViewport = true;
			}
			candidates.add(new VideoTrackCandidate(groupIndex, group, trackIndex, parameters, mixedSupport, mimeType, rendererIndex, withinViewport));
		}

		return candidates.build();

	}

	@Override
	public final void completed(Bundle bundle) {
		// Forwards the completed bundle with the four slots cast to the types the login helper
		// takes.
		LoginManager.c((String)owner, (LoginLogger)listener, (LoginStatusCallback)payload, (String)options, bundle);
	}

	@Override
	public final void execute(Object source) {
		String alternateId = (String)listener;
		InitResponse response = (InitResponse)payload;
		String configId = (String)options;
		Context context = (Context)source;
		// Any Throwable raised while reading the response or configuring is caught and dropped, so
		// execute never throws.
		try {
			// When the response has no v2 analytic config, nothing is configured.
			if (response.hasSdkAnalyticConfigV2()) {
				Configuration analyticConfig = response.getSdkAnalyticConfigV2();
				ArrayList monitors = s0_2.a(analyticConfig.getMonitorsList());
				ArrayList readers = s0_2.b(analyticConfig.getReadersList());
				Struct privateExtras = response.getExtras().getPrivate();
				String bpk = analyticConfig.getBpk().getValue();
				BidMachineAnalytics.configure(context, new AnalyticsConfig(configId, monitors, readers, bpk, privateExtras));
				// Analytics is configured under configId and, only if alternateId differs, again
				// under alternateId with the same monitors, readers, bpk and extras.
				if (!alternateId.equals(configId)) {
					BidMachineAnalytics.configure(context, new AnalyticsConfig(alternateId, monitors, readers, bpk, privateExtras));
				}
			}
		} catch (Throwable ignored) {}
	}

	@Override
	public final void onConsentFormLoadSuccess(ConsentForm form) {
		// Forwards the loaded form along with the four slots, cast to the types the consent helper
		// takes.
		com.applovin.impl.privacy.cmp.a_2.g((com.applovin.impl.privacy.cmp.a_2)owner, (com.applovin.impl.privacy.cmp.a_2.a_3)listener, (FormError)payload, (k0)options, form);
	}
}
