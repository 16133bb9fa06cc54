/*
 * Defers one of two static calls until get is invoked, passing the stored source object to it.
 * Kind 0 casts the source to a TextView; any other kind casts it to a DivParsingHistogramReporter,
 * so the source must match the kind chosen.
 */
package app.callbacks;

import android.widget.TextView;

import com.yandex.div.core.dagger.DivStorageModule;
import com.yandex.div.core.view2.spannable.SpannedTextBuilder;
import com.yandex.div.histogram.DivParsingHistogramReporter;

import inject.InstanceProvider;

public final class DelegatingSupplier implements InstanceProvider
{
	public final int kind;
	public final Object source;

	public DelegatingSupplier(Object source, int kind) {
		this.kind = kind;
		this.source = source;
	}

	@Override
	public final Object get()
	{
		switch (kind)
		{
		case 0:
			return SpannedTextBuilder.b((TextView)source);
		default:
			return DivStorageModule.a((DivParsingHistogramReporter)source);
		}
	}
}
