/*
 * One stored data point, grouped by fileId; the boxed Float fields may be null, and the cursor
 * then leaves them unwritten.
 */
package com.calvavel.powermon.db.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class FilePoint {

	@Id
	public long id;

	public long fileId;
	public long x;
	public float v1;
	public float v2;
	public int soc;
	public int powerStatus;
	public Float current;
	public Float temperature;
	public Float power;

}
