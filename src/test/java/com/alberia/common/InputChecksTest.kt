/*
 * Checks the String extensions that validate form input: mobile numbers, e-mail addresses and
 * whole numbers.
 */
package com.alberia.common

import com.alberia.common.extensions.isEmail
import com.alberia.common.extensions.isIntNumber
import com.alberia.common.extensions.isPhoneNum
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class InputChecksTest {

    @Test
    fun phoneNumbersAreElevenDigitMobilesOnly() {
        // Exactly eleven digits are required and the second digit matters: prefixes 13 and 19
        // pass, 12 fails, and a null receiver gives false.
        assertTrue("13812345678".isPhoneNum())
        assertTrue("19912345678".isPhoneNum())
        assertFalse("12812345678".isPhoneNum())
        assertFalse("1381234567".isPhoneNum())
        assertFalse("138123456789".isPhoneNum())
        assertFalse(null.isPhoneNum())
    }

    @Test
    fun emailsNeedNameDomainAndSuffix() {
        assertTrue("li.ming@school-mail.com.cn".isEmail())
        assertFalse("li.ming@school".isEmail())
        assertFalse("li ming@mail.com".isEmail())
        assertFalse("@mail.com".isEmail())
    }

    @Test
    fun intNumbersMustFitAnInt() {
        assertTrue("35".isIntNumber())
        assertTrue("-2".isIntNumber())
        assertFalse("3.5".isIntNumber())
        assertFalse("".isIntNumber())
        // Eleven digits parse as a number but exceed Int range, so the overflow is rejected like
        // any other non-Int text.
        assertFalse("99999999999".isIntNumber())
    }
}
