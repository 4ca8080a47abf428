/*
 * Places each child at an x,y offset measured from a chosen edge of the layout, with per-axis
 * alignment of the child against that point, and draws children in ascending zIndex order.
 * onLayout computes each child's rectangle from its LayoutParams and groups child indices by
 * zIndex. rebuildChildOrder then flattens those groups into zIndexOrder, which
 * getChildDrawingOrder reads during drawing. Children are measured without constraints, so their
 * preferred sizes drive placement, while the layout's own size comes only from its measure spec
 * and minimum size.
 */
package com.ixvevio.charting.visuals.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.ixvevio.core.model.IntegerValues;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A layout that allows its elements to be positioned inside on specific location using {@link CanvasLayout.LayoutParams} like canvas.
 */
public class CanvasLayout extends ViewGroup
{
	/**
	 * Child indices in drawing order, rebuilt at the end of each layout pass with one entry per
	 * child that was not GONE.
	 */
	private final IntegerValues zIndexOrder = new IntegerValues();
	/**
	 * Child indices keyed by zIndex; SparseArray keeps keys sorted ascending, and each group is
	 * emptied after copying but kept for reuse.
	 */
	private final SparseArray< IntegerValues > zIndexGroups = new SparseArray< IntegerValues >();

	public CanvasLayout( final Context context )
	{
		super( context );
		// Without this flag the framework does not call getChildDrawingOrder, and zIndex would
		// have no effect on drawing.
		setChildrenDrawingOrderEnabled( true );
	}

	public CanvasLayout( final Context context, final AttributeSet attrs )
	{
		super( context, attrs );
		setChildrenDrawingOrderEnabled( true );
	}

	public CanvasLayout( final Context context, final AttributeSet attrs, final int defStyle )
	{
		super( context, attrs, defStyle );
		setChildrenDrawingOrderEnabled( true );
	}

	public CanvasLayout( final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes )
	{
		super( context, attrs, defStyleAttr, defStyleRes );
		setChildrenDrawingOrderEnabled( true );
	}

	@Override
	protected int getChildDrawingOrder( final int childCount, final int i )
	{
		// The computed order is used only when it covers every child; if a child is GONE, or
		// children changed since the last layout, the sizes differ and plain index order is used.
		if ( zIndexOrder.size() == childCount )
		{
			return zIndexOrder.get( i );
		}

		return i;
	}

	@Override
	protected void onMeasure( final int widthMeasureSpec, final int heightMeasureSpec )
	{
		final int widthSize = View.MeasureSpec.getSize( widthMeasureSpec );
		final int heightSize = View.MeasureSpec.getSize( heightMeasureSpec );

		// Children get the parent's size in UNSPECIFIED mode, so they may report any size, even
		// wider than the layout.
		int widthSpec = View.MeasureSpec.makeMeasureSpec( widthSize, MeasureSpec.UNSPECIFIED );
		int heightSpec = View.MeasureSpec.makeMeasureSpec( heightSize, MeasureSpec.UNSPECIFIED );
		measureChildren( widthSpec, heightSpec );

		// The layout's own size ignores its children: an EXACTLY spec gives the spec size,
		// otherwise the suggested minimum is used, capped by an AT_MOST limit.
		widthSpec = resolveSizeAndState( getSuggestedMinimumWidth(), widthMeasureSpec, 0 );
		heightSpec = resolveSizeAndState( getSuggestedMinimumHeight(), heightMeasureSpec, 0 );
		setMeasuredDimension( widthSpec, heightSpec );
	}

	@Override
	protected void onLayout( final boolean changed, final int l, final int t, final int r, final int b )
	{
		final int childCount = getChildCount();
		final int parentWidth = r - l;
		final int parentHeight = b - t;

		for ( int i = 0; i < childCount; i++ )
		{
			final View child = getChildAt( i );
			if ( child.getVisibility() == GONE )
			{
				continue;
			}

			final LayoutParams lp = ( LayoutParams )child.getLayoutParams();
			final int position = lp.position;
			final int alignment = lp.alignment;

			// MATCH_PARENT fills the parent width, but the x offset and alignment below still
			// shift the child.
			int width = parentWidth;
			if ( lp.width != LayoutParams.MATCH_PARENT )
			{
				width = child.getMeasuredWidth();
			}
			final int left;
			// With left positioning x counts from the left edge, and alignment says which part of
			// the child sits at x; x = 200, width = 100 and center alignment give left = 150.
			if ( LayoutParams.isLeft( position ) )
			{
				switch ( LayoutParams.getHorizontalAlignmentMasked( alignment ) )
				{
					case LayoutParams.HORIZONTAL_ALIGNMENT_CENTER:
						left = lp.x - width / 2;
						break;
					case LayoutParams.HORIZONTAL_ALIGNMENT_RIGHT:
						left = lp.x - width;
						break;
					case LayoutParams.HORIZONTAL_ALIGNMENT_LEFT:
					default:
						left = lp.x;
						break;
				}
			}
			else
			{
				// How far the child's left edge lies left of the anchor: 0 puts the left edge on
				// it, and width puts the right edge on it.
				final int alignedWidth;

				switch ( LayoutParams.getHorizontalAlignmentMasked( alignment ) )
				{
					case LayoutParams.HORIZONTAL_ALIGNMENT_CENTER:
						alignedWidth = width / 2;
						break;
					case LayoutParams.HORIZONTAL_ALIGNMENT_RIGHT:
						alignedWidth = width;
						break;
					case LayoutParams.HORIZONTAL_ALIGNMENT_LEFT:
					default:
						alignedWidth = 0;
						break;
				}

				// With right positioning x counts inward from the right edge; parentWidth = 500, x
				// = 20, width = 100 and right alignment give right = 480 and left = 380.
				final int right = parentWidth - lp.x;
				left = right - alignedWidth;
			}

			final int top, height;
			if ( lp.height != LayoutParams.MATCH_PARENT )
			{
				height = child.getMeasuredHeight();
			}
			else
			{
				height = parentHeight;
			}
			// Mirrors the horizontal case, with y measured down from the top edge.
			if ( LayoutParams.isTop( position ) )
			{
				switch ( LayoutParams.getVerticalAlignmentMasked( alignment ) )
				{
					case LayoutParams.VERTICAL_ALIGNMENT_BOTTOM:
						top = lp.y - height;
						break;
					case LayoutParams.VERTICAL_ALIGNMENT_CENTER:
						top = lp.y - height / 2;
						break;
					case LayoutParams.VERTICAL_ALIGNMENT_TOP:
					default:
						top = lp.y;
						break;
				}
			}
			else
			{
				final int alignedHeight;

				switch ( LayoutParams.getVerticalAlignmentMasked( alignment ) )
				{
					case LayoutParams.VERTICAL_ALIGNMENT_CENTER:
						alignedHeight = height / 2;
						break;
					case LayoutParams.VERTICAL_ALIGNMENT_BOTTOM:
						alignedHeight = height;
						break;
					case LayoutParams.VERTICAL_ALIGNMENT_TOP:
					default:
						alignedHeight = 0;
						break;
				}

				// With bottom positioning y counts up from the bottom edge; parentHeight = 300, y
				// = 10, height = 40 and bottom alignment give top = 250, so the child ends 10
				// above the bottom.
				final int bottom = parentHeight - lp.y;
				top = bottom - alignedHeight;
			}

			// Indices are appended in ascending order, so children that share a zIndex keep their
			// index order when drawn.
			getGroupForZIndex( lp.zIndex ).add( i );

			layoutChildAt( child, left, top, left + width, top + height );
		}

		// Runs after every child is grouped; for example, children 0, 1 and 2 with zIndex 1, 0 and
		// 1 give the order 1, 0, 2, so child 1 is drawn first and sits under the others.
		rebuildChildOrder();
	}

	private IntegerValues getGroupForZIndex( final int zIndex )
	{
		IntegerValues group = zIndexGroups.get( zIndex );
		if ( group == null )
		{
			group = new IntegerValues();
			// append keeps the keys sorted even when zIndex is below the existing keys, which
			// rebuildChildOrder relies on.
			zIndexGroups.append( zIndex, group );
		}
		return group;
	}

	/**
	 * Subclasses can override this to adjust final placement; the bounds are in this layout's
	 * coordinates.
	 */
	protected void layoutChildAt( final View child, final int l, final int t, final int r, final int b )
	{
		child.layout( l, t, r, b );
	}

	private void rebuildChildOrder()
	{
		zIndexOrder.clear();
		for ( int i = 0, valueCount = zIndexGroups.size(); i < valueCount; i++ )
		{
			final IntegerValues indices = zIndexGroups.valueAt( i );
			zIndexOrder.add( indices.getItemsArray(), 0, indices.size() );
			// The emptied group stays in zIndexGroups, so the next pass starts with no indices but
			// reuses the object.
			indices.clear();
		}
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams()
	{
		// Children added without params are wrap-content, at offset 0,0 from the top-left corner.
		return new LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT );
	}

	@Override public ViewGroup.LayoutParams generateLayoutParams( AttributeSet attrs )
	{
		return new CanvasLayout.LayoutParams( getContext(), attrs );
	}

	@Override protected boolean checkLayoutParams( ViewGroup.LayoutParams p )
	{
		// Other params are rejected, so addView converts them through generateLayoutParams and the
		// cast in onLayout does not fail.
		return p instanceof CanvasLayout.LayoutParams;
	}

	@Override protected ViewGroup.LayoutParams generateLayoutParams( ViewGroup.LayoutParams p )
	{
		return new CanvasLayout.LayoutParams( p );
	}

	@Override
	public boolean shouldDelayChildPressedState()
	{
		// The layout does not scroll, so children show their pressed state without the delay that
		// scrolling containers use.
		return false;
	}

	/**
	 * In position, bit 0x1 set means x counts from the left edge and clear means from the right;
	 * bit 0x2 set means y counts from the top and clear means from the bottom. In alignment, bits
	 * 0 to 1 hold the horizontal choice and bits 2 to 3 hold the vertical one. Each setter changes
	 * one axis and uses a mask to keep the other axis's bits.
	 */
	public static class LayoutParams extends ViewGroup.LayoutParams
	{
		public static final int HORIZONTAL_POSITION_MASK = 0x1;
		public static final int LEFT = 0x1;
		public static final int RIGHT = 0x0;

		public static final int VERTICAL_POSITION_MASK = 0x2;
		public static final int TOP = 0x2;
		public static final int BOTTOM = 0x0;

		public static final int HORIZONTAL_ALIGNMENT_LEFT = 0x0;
		public static final int HORIZONTAL_ALIGNMENT_CENTER = 0x1;
		public static final int HORIZONTAL_ALIGNMENT_RIGHT = 0x2;
		public static final int HORIZONTAL_ALIGNMENT_MASK = 0x3;

		public LayoutParams(Context context, AttributeSet attrs) {
			super(context, attrs);
			setLeft( 0 );
			setTop( 0 );
		}

		public LayoutParams(ViewGroup.LayoutParams copy) {
			// Only width and height come from the source; x, y, zIndex and both bit fields restart
			// at top-left 0,0.
			super(copy);
			setLeft( 0 );
			setTop( 0 );
		}

		public static final int VERTICAL_ALIGNMENT_TOP = 0x0;
		public static final int VERTICAL_ALIGNMENT_CENTER = 0x4;
		public static final int VERTICAL_ALIGNMENT_BOTTOM = 0x8;
		public static final int VERTICAL_ALIGNMENT_MASK = 0xC;

		public static final int DEFAULT_Z_INDEX = 0x0;

		public int x;
		public int y;

		/**
		 * Lower values are drawn first; ties keep child index order.
		 */
		public int zIndex = DEFAULT_Z_INDEX;

		public int position;
		public int alignment;

		public LayoutParams( final int width, final int height, final int x, final int y )
		{
			super( width, height );

			setLeft( x );
			setTop( y );
		}

		public LayoutParams( final int width, final int height )
		{
			this( width, height, 0, 0 );
		}

		public void setWidth( final int width )
		{
			this.width = width;
		}

		public void setHeight( final int height )
		{
			this.height = height;
		}

		/**
		 * The horizontal alignment is also reset to left, dropping any earlier center or right
		 * choice.
		 */
		public void setLeft( final int x )
		{
			this.x = x;
			position = ( position & VERTICAL_POSITION_MASK ) | LEFT;
			alignment = ( alignment & VERTICAL_ALIGNMENT_MASK ) | HORIZONTAL_ALIGNMENT_LEFT;
		}

		/**
		 * Right positioning with right alignment puts the child's right edge x pixels in from the
		 * layout's right edge.
		 */
		public void setRight( final int x )
		{
			this.x = x;
			position = ( position & VERTICAL_POSITION_MASK ) | RIGHT;
			alignment = ( alignment & VERTICAL_ALIGNMENT_MASK ) | HORIZONTAL_ALIGNMENT_RIGHT;
		}

		public void setTop( final int y )
		{
			this.y = y;
			position = ( position & HORIZONTAL_POSITION_MASK ) | TOP;
			alignment = ( alignment & HORIZONTAL_ALIGNMENT_MASK ) | VERTICAL_ALIGNMENT_TOP;
		}

		public void setBottom( final int y )
		{
			this.y = y;
			position = ( position & HORIZONTAL_POSITION_MASK ) | BOTTOM;
			alignment = ( alignment & HORIZONTAL_ALIGNMENT_MASK ) | VERTICAL_ALIGNMENT_BOTTOM;
		}

		public void setLeftWithAlignment( final int x, final int alignment )
		{
			this.x = x;
			position = ( position & VERTICAL_POSITION_MASK ) | LEFT;
			// The caller passes one of the HORIZONTAL_ALIGNMENT values, which is ORed into the
			// cleared horizontal bits as given.
			this.alignment = ( this.alignment & VERTICAL_ALIGNMENT_MASK ) | alignment;
		}

		public void setRightWithAlignment( final int x, final int alignment )
		{
			this.x = x;
			position = ( position & VERTICAL_POSITION_MASK ) | RIGHT;
			this.alignment = ( this.alignment & VERTICAL_ALIGNMENT_MASK ) | alignment;
		}

		public void setTopWithAlignment( final int y, final int alignment )
		{
			this.y = y;
			position = ( position & HORIZONTAL_POSITION_MASK ) | TOP;
			// The caller passes one of the VERTICAL_ALIGNMENT values, which is ORed into the
			// cleared vertical bits as given.
			this.alignment = ( this.alignment & HORIZONTAL_ALIGNMENT_MASK ) | alignment;
		}

		public void setBottomWithAlignment( final int y, final int alignment )
		{
			this.y = y;
			position = ( position & HORIZONTAL_POSITION_MASK ) | BOTTOM;
			this.alignment = ( this.alignment & HORIZONTAL_ALIGNMENT_MASK ) | alignment;
		}

		public static int getHorizontalAlignmentMasked( final int alignment )
		{
			return alignment & HORIZONTAL_ALIGNMENT_MASK;
		}

		public static int getVerticalAlignmentMasked( final int alignment )
		{
			return alignment & VERTICAL_ALIGNMENT_MASK;
		}

		public static boolean isLeft( final int position )
		{
			return ( position & LEFT ) != 0;
		}

		public static boolean isTop( final int position )
		{
			return ( position & TOP ) != 0;
		}

		@Retention( RetentionPolicy.SOURCE )
		public @interface HorizontalAlignment
		{
		}

		@Retention( RetentionPolicy.SOURCE )
		public @interface VerticalAlignment
		{
		}
	}
}
