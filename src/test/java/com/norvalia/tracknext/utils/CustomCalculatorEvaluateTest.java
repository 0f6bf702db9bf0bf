/*
 * Checks, on Robolectric's application context, that calculateResult evaluates keyed-in
 * expressions with × and ÷ binding before + and -, brackets first and % as a hundredth. It also
 * checks that an unfinished expression or a division by zero yields an empty string, while the
 * static errMsg holds the invalid-input text.
 */
package com.norvalia.tracknext.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.norvalia.fieldforce.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cash calculator's arithmetic: what the agent keys in is what is collected. */
@RunWith(RobolectricTestRunner.class)
public class CustomCalculatorEvaluateTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void productsBindBeforeSumsAndPercentIsAHundredth() {
        // 50×1 is taken first, so 200+50-4.5 gives 245.5, and whole results such as 220 carry no
        // decimal part.
        assertEquals("245.5", CustomCalculatorEvaluate.calculateResult("200+50×1-4.5", context));
        assertEquals("220", CustomCalculatorEvaluate.calculateResult("200+200×10%", context));
        assertEquals("15", CustomCalculatorEvaluate.calculateResult("(1+2)×(10÷2)", context));
        assertFalse(CustomCalculatorEvaluate.isAnError("1,220"));
    }

    @Test
    public void anUnfinishedExpressionGivesNoResultAndTheInvalidMessage() {
        // errMsg is static, so it is cleared first to show that this call is what sets it.
        CustomCalculatorEvaluate.errMsg = "";
        assertEquals("", CustomCalculatorEvaluate.calculateResult("12×", context));
        assertEquals(context.getString(R.string.error_invalid), CustomCalculatorEvaluate.errMsg);
        assertEquals("", CustomCalculatorEvaluate.calculateResult("5÷0", context));
        assertFalse(CustomCalculatorEvaluate.balancedParenthesis("(2+3"));
        assertEquals("(2+3)", CustomCalculatorEvaluate.tryBalancingBrackets("(2+3"));
        assertTrue(CustomCalculatorEvaluate.isAnError(context.getString(R.string.error_invalid)));
    }
}
