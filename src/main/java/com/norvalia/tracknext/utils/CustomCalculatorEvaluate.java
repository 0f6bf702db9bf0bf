package com.norvalia.tracknext.utils;

import android.content.Context;

import com.norvalia.fieldforce.R;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Evaluates the expression of the cash calculator (CustomCalculatorDialog): numbers with a decimal
 * point, + - × ÷, a postfix % (a hundredth) and brackets; × and ÷ bind before + and -. The result
 * is a plain number; an invalid expression gives an empty result and leaves its message in errMsg.
 */
public final class CustomCalculatorEvaluate {

    /** The message that the dialog shows for the last expression that could not be worked out. */
    public static String errMsg = "";

    private static String lastExpression = "";
    private static String text;
    private static int position;

    private CustomCalculatorEvaluate() {
    }

    public static boolean isNumber(char c) {
        return c >= '0' && c <= '9';
    }

    /** Whether a shown result is not a number (an error message or nothing worked out). */
    public static boolean isAnError(String result) {
        try {
            new BigDecimal(result.replace(",", ""));
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /** The last expression that calculateResult worked out. */
    public static String getCalculatedExpression() {
        return lastExpression;
    }

    public static boolean balancedParenthesis(String expression) {
        int open = 0;
        for (char c : expression.toCharArray()) {
            if (c == '(') open++;
            else if (c == ')' && --open < 0) return false;
        }
        return open == 0;
    }

    /** Closes the brackets left open at the end of the expression. */
    public static String tryBalancingBrackets(String expression) {
        StringBuilder balanced = new StringBuilder(expression);
        int open = 0;
        for (char c : expression.toCharArray()) {
            if (c == '(') open++;
            else if (c == ')') open--;
        }
        for (; open > 0; open--) balanced.append(')');
        return balanced.toString();
    }

    public static String calculateResult(String expression, Context context) {
        text = expression.replace(",", "");
        position = 0;
        try {
            BigDecimal value = sum();
            if (position != text.length()) throw new ArithmeticException();
            lastExpression = expression;
            return value.stripTrailingZeros().toPlainString();
        } catch (ArithmeticException | NumberFormatException e) {
            errMsg = context.getString(R.string.error_invalid);
            return "";
        }
    }

    private static BigDecimal sum() {
        BigDecimal value = product();
        while (position < text.length() && (text.charAt(position) == '+' || text.charAt(position) == '-')) {
            char operator = text.charAt(position++);
            value = operator == '+' ? value.add(product()) : value.subtract(product());
        }
        return value;
    }

    private static BigDecimal product() {
        BigDecimal value = factor();
        while (position < text.length() && (text.charAt(position) == '×' || text.charAt(position) == '÷')) {
            char operator = text.charAt(position++);
            value = operator == '×' ? value.multiply(factor()) : value.divide(factor(), MathContext.DECIMAL64);
        }
        return value;
    }

    private static BigDecimal factor() {
        if (position >= text.length()) throw new ArithmeticException();
        BigDecimal value;
        char c = text.charAt(position);
        if (c == '-') {
            position++;
            return factor().negate();
        } else if (c == '(') {
            position++;
            value = sum();
            if (position >= text.length() || text.charAt(position++) != ')') throw new ArithmeticException();
        } else {
            int start = position;
            while (position < text.length() && (isNumber(text.charAt(position)) || text.charAt(position) == '.')) position++;
            value = new BigDecimal(text.substring(start, position));
        }
        while (position < text.length() && text.charAt(position) == '%') {
            position++;
            value = value.divide(BigDecimal.valueOf(100), MathContext.DECIMAL64);
        }
        return value;
    }
}
