/*
 * One comparator class whose kind chooses both the type being compared and the direction. Kinds 0
 * to 3 order ascending by a single field through Kotlin's compareValues, kinds 4 and 5 order
 * descending, and the rest order ascending by a position, natural order or an order field.
 */
package adapters;

import android.view.View;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.a_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.k_2;

import io.bidmachine.m_2;
import io.bidmachine.protobuf.rendering.Rendering;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import sorting.OrderedEntry;

public final class SortComparator implements Comparator
{
	public final int kind;

	public SortComparator(int kind) {
		this.kind = kind;
	}

	@Override
	public final int compare(Object obj1, Object obj2)
	{
		switch (kind)
		{
		// compareValues places null before non-null values, so kinds 0 to 3 order from smallest to
		// largest.
		case 0: return ComparisonsKt.compareValues(((Rendering.Phase)obj1).getSequence(), ((Rendering.Phase)obj2).getSequence());
		case 1: return ComparisonsKt.compareValues(((c_2)obj1).a, ((c_2)obj2).a);
		case 2: return ComparisonsKt.compareValues(((a_2)obj1).b, ((a_2)obj2).b);
		case 3: return ComparisonsKt.compareValues(((k_2)obj1).b, ((k_2)obj2).b);
		// The arguments are swapped, so files sort newest first by last-modified time.
		case 4: return Long.compare(((File)obj2).lastModified(), ((File)obj1).lastModified());
		// Negating the result puts the larger c value first.
		case 5: return -Double.compare(((m_2)obj1).i.c, ((m_2)obj2).i.c);
		// Ascending by top edge, so views higher on screen come first.
		case 6: return ((View)obj1).getTop() - ((View)obj2).getTop();
		case 7: return ((Comparable)obj1).compareTo((Comparable)obj2);
		// Kind 8 and every other unlisted kind sort entries ascending by their order field.
		default: return ((OrderedEntry)obj1).order - ((OrderedEntry)obj2).order;
		}
	}
}
