/*
 * Geometry helpers for Android PointF points: distances from points to lines and segments,
 * intersection of two segments or two infinite lines, point-in-triangle and collinearity tests,
 * and bounds checks and clamping. The public methods share the private cross and dot helpers.
 * cross gives the signed area of the parallelogram spanned by two vectors from a common origin.
 * dot tells which end of a segment a point lies beyond. Inputs are never modified, except the
 * caller-supplied result point and the point passed to clipToBounds.
 */
package com.ixvevio.drawing.utility;

import android.graphics.PointF;
import android.graphics.RectF;

import com.ixvevio.core.common.Size;

public class PointUtil
{
	// Computes the cross product ax by − ay bx
	private static float cross(PointF origin, PointF vectorA, PointF vectorB) {
	    return (vectorA.x - origin.x) * (vectorB.y - origin.y) - (vectorA.y - origin.y) * (vectorB.x - origin.x);
	}
	
	// Computes the dot product ax bx + ay by
	private static float dot(PointF origin, PointF vectorA, PointF vectorB) {
	    // This multiplies (a − origin) by (b − a), not by (b − origin). With origin a segment
	    // start and a its end, a positive value means b lies past a along the segment.
	    return (vectorA.x - origin.x) * (vectorB.x - vectorA.x) + (vectorA.y - origin.y) * (vectorB.y - vectorA.y);
	}

	// Computes the cross product ax by − ay bx
	private static float cross(float origin_x, float origin_y, float a_x, float a_y, float b_x, float b_y) {
	    return (a_x - origin_x) * (b_y - origin_y) - (a_y - origin_y) * (b_x - origin_x);
	}

	// Computes the dot product ax bx + ay by
	private static float dot(float origin_x, float origin_y, float a_x, float a_y, float b_x, float b_y) {
	    return (a_x - origin_x) * (b_x - a_x) + (a_y - origin_y) * (b_y - a_y);
	}
	
	/**
	 * Two-dimensional line segment intersection
	 */
	public static boolean lineSegmentsIntersection2D(PointF result, 
			PointF p1, PointF p2, PointF p3, PointF p4) {
		return intersect(result, p1, p2, p3, p4, false);
	}
	
	/**
	 * Two-dimensional line intersection
	 */
	public static boolean lineIntersection2D(PointF result, 
			PointF p1, PointF p2, PointF p3, PointF p4) {
		return intersect(result, p1, p2, p3, p4, true);
	}

	/**
	 * Degenerate inputs (either pair collapsed to one point) are handled first. Next comes the
	 * general case, solved with Cramer's rule. Collinear segments are handled last. result is
	 * written only when true is returned.
	 */
	private static boolean intersect(PointF result, PointF p1, PointF p2, PointF p3, PointF p4, boolean lineIntersect) {
		
		boolean p1p2Point = isSamePoint(p1, p2);
		boolean p3p4Point = isSamePoint(p3, p4);
		if (p1p2Point && p3p4Point) {
			boolean samePoint = Float.compare(PointUtil.distance(p1, p3), 0) == 0;
			if (samePoint) {
				result.set(p1);
			}
			return samePoint;
		}
		if (p1p2Point) {
			boolean pointOfLine = Float.compare(PointUtil.distanceFromLineSegment(p1, p3, p4), 0) == 0;
			if (pointOfLine) {
				result.set(p1);
			}
			return pointOfLine;
		}
		if (p3p4Point) {
			boolean pointOfLine = Float.compare(PointUtil.distanceFromLineSegment(p3, p1, p2), 0) == 0;
			if (pointOfLine) {
				result.set(p3);
			}
			return pointOfLine;
		}

		// d is the denominator and na, nb the numerators for the parameters along p1→p2 and p3→p4.
		// For p1=(0,0), p2=(2,2), p3=(0,2), p4=(2,0): d=−8, na=−4, nb=−4.
		float d = (p4.y - p3.y) * (p2.x - p1.x) - (p4.x - p3.x) * (p2.y - p1.y);
		float na = (p4.x - p3.x) * (p1.y - p3.y) - (p4.y - p3.y) * (p1.x - p3.x);
		float nb = (p2.x - p1.x) * (p1.y - p3.y) - (p2.y - p1.y) * (p1.x - p3.x);

		// If d and either numerator are zero, the lines are collinear, and the overlap branch
		// below handles it.
		if (d != 0f || (na != 0f && nb != 0f)) {
			if (d == 0f) {
				return false;
			} else {
				// Continuing the example, ua = ub = 0.5, so the crossing is halfway along both
				// segments, at (1,1).
				float ua = na / d;
				float ub = nb / d;

				// Line mode accepts any ua, ub. Segment mode needs both parameters in [0,1].
				if (lineIntersect || (ua >= 0d && ua <= 1d && ub >= 0d && ub <= 1d)) {
					result.set(p1.x + ua * (p2.x - p1.x), p1.y + ua * (p2.y - p1.y));
					return true;
				} else {
					return false;
				}
			}
		} else {
			// Here the segments are collinear. p3 and p4 are projected onto p1→p2 as parameters
			// t0, t1. lineIntersect isn't read in this branch, so overlap is measured against the
			// p1–p2 segment in both modes.
			float dx = p2.x - p1.x;
			float dy = p2.y - p1.y;
			float min, max, t0, t1;
			// Dividing by the larger of |dx| and |dy| keeps the divisor away from zero for
			// segments that are nearly vertical or horizontal.
			if (Math.abs(dx) > Math.abs(dy)) {
				t0 = (p3.x - p1.x) / dx;
				t1 = (p4.x - p1.x) / dx;
			} else {
				t0 = (p3.y - p1.y) / dy;
				t1 = (p4.y - p1.y) / dy;
			}

			// The overlap is [max(0, min t), min(1, max t)]. For p1=(0,0), p2=(4,0), p3=(2,0),
			// p4=(6,0): t0=0.5, t1=1.5, overlap [0.5,1], result (2,0).
			min = Math.min(t0, t1);
			max = Math.max(t0, t1);
			min = Math.max(0f, min);
			if (min > Math.min(1f, max)) {
				return false;
			}

			result.set(min * p2.x + (1f - min) * p1.x, min * p2.y + (1f - min) * p1.y);
			return true;
		}
	}

	private static boolean isSamePoint(PointF p1, PointF p2) {
		// Coordinates count as equal when they differ by less than Float.MIN_NORMAL, which is
		// practically exact equality.
		return Math.abs(p1.x - p2.x) < Float.MIN_NORMAL && Math.abs(p1.y - p2.y) < Float.MIN_NORMAL;
	}
    
    public static float distance(PointF p0, PointF p1) {
        return distance(p0.x, p0.y, p1.x, p1.y);
    }
    
    public static float distance(float x0, float y0, float x1, float y1) {
        return (float) Math.sqrt((x0 - x1) * (x0 - x1) + (y0 - y1) * (y0 - y1));
    }
    
    public static float distanceFromLineSegment(PointF p, PointF a, PointF b) {
        // If p lies beyond b (or beyond a), the nearest segment point is that endpoint. Otherwise
        // it is the perpendicular foot, at distance |cross| / |b − a|.
        float cross = cross(a, b, p);
        final float distance = distance(a, b);
        float distToA = cross / distance;
        // Segment's direction
        if (dot(a, b, p) > 0) {
            return distance(b, p);
        }
        // Segment's inverse direction 
        if (dot(b, a, p) > 0) {
            return distance(a, p);
        }

        return Math.abs(distToA);
    }
    
    public static float distanceFromLineSegment(float x, float y, float start_x, float start_y, float end_x, float end_y) {
        // Segment's direction
        if (dot(start_x, start_y, end_x, end_y, x, y) > 0) {
            return distance(end_x, end_y, x, y);
        }
        // Segment's inverse direction
        if (dot(end_x, end_y, start_x, start_y, x, y) > 0) {
            return distance(start_x, start_y, x, y);
        }

        return distanceFromLine(x, y, start_x, start_y, end_x, end_y);
    }

    public static float distanceFromLine(PointF p, PointF a, PointF b) {
        float cross = cross(a, b, p);
        final float distance = distance(a, b);
        // Perpendicular distance to the infinite line. For a=(0,0), b=(4,0), p=(1,3): |12| / 4 =
        // 3.
        return Math.abs(cross / distance);
    }
    
    public static float distanceFromLine(float x, float y, float start_x, float start_y, float end_x, float end_y) {
        return Math.abs(cross(start_x, start_y, end_x, end_y, x, y) / distance(start_x, start_y, end_x, end_y));
    }
    
    public static boolean liesToTheLeft(PointF p, PointF a, PointF b) {
        // True when (b − a) × (p − a) is strictly positive. Collinear points return false.
        return cross(a, b, p) > 0;
	}

	public static boolean isPointInTriangle(PointF p, PointF p0, PointF p1, PointF p2)
    {
        // Collapsed triangles reduce to a point test or a segment test, the latter with a
        // tolerance below Float.MIN_NORMAL.
        final boolean samePoint01 = p0.equals(p1);
        final boolean samePoint12 = p1.equals(p2);

        if (samePoint01 && samePoint12) 
        {
            return p.equals(p0);
        }
        
        if (samePoint01 || samePoint12)
        {
            return distanceFromLineSegment(p, p0, p2) < Float.MIN_NORMAL;
        }
        
        final boolean samePoint02 = p0.equals(p2);
        if (samePoint02)
        {
            return distanceFromLineSegment(p, p0, p1) < Float.MIN_NORMAL;
        }

        // p is inside when all three edge cross products share a sign. Zero counts with the
        // negative side.
        final boolean sign1 = cross(p, p0, p1) < Float.MIN_NORMAL;
        final boolean sign2 = cross(p, p1, p2) < Float.MIN_NORMAL;
        final boolean sign3 = cross(p, p2, p0) < Float.MIN_NORMAL;

        return (sign1 == sign2) && (sign2 == sign3);
    }
    
    public static boolean isInBounds(PointF p, Size bounds) {
    	return isInBounds(p.x, p.y, bounds);
    }
    
    public static boolean isInBounds(float x, float y, Size bounds) {
    	// Edges are inclusive, and the Size variant starts at origin (0,0).
    	return x >= 0 && x <= bounds.width && y >= 0 && y <= bounds.height;
    }
    
    public static boolean isInBounds(float x, float y, RectF r) {
    	return isInBounds(x, y, r.left, r.top, r.right, r.bottom);
    }
    
    public static boolean isInBounds(float x, float y, float x0, float y0, float x1, float y1) {
    	return x >= x0 && x <= x1 && y >= y0 && y <= y1;
    }

	public static boolean arePointsOnSameLine(PointF point1, PointF point2, PointF point3) {
		// Twice the signed triangle area, compared exactly with zero. For (0,0), (1,1), (2,2): 0 +
		// 2 − 2 = 0, so true.
		float tempZero = point1.x * (point2.y - point3.y) + point2.x * (point3.y - point1.y)
				+ point3.x * (point1.y - point2.y);
		return Float.compare(tempZero, 0.0f) == 0;
	}


    public static void clipToBounds(PointF pt, int width, int height) {
        // Each axis is clamped to its upper limit first, then to 0.
        pt.x = pt.x > width ? width : pt.x;
        pt.x = pt.x < 0 ? 0 : pt.x;
        pt.y = pt.y > height ? height : pt.y;
        pt.y = pt.y < 0 ? 0 : pt.y;
    }
}
