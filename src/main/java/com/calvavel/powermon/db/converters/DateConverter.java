/*
 * Turns a Date into its epoch milliseconds for storage and back, passing null through in both
 * directions so an absent date stays absent.
 */
package com.calvavel.powermon.db.converters;

import io.objectbox.converter.PropertyConverter;

import java.util.Date;

public class DateConverter implements PropertyConverter<Date, Long> {

	@Override
	public Date convertToEntityProperty(Long rawDate) {
		if (rawDate == null) {
			return null;
		}
		return new Date(rawDate);
	}

	@Override
	public Long convertToDatabaseValue(Date entityDate) {
		return entityDate == null ? null : entityDate.getTime();
	}
}
