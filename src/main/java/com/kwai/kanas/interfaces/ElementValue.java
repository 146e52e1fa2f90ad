/*
 * Immutable value holding an element's action, optional params and details, and common params,
 * with a nested builder that collects those values and whose autoBuild checks the required ones
 * before creating the value. toBuilder seeds a new builder from an existing value, so a caller can
 * copy one and change selected fields; equals and hashCode cover all four fields, treating two
 * null params or details as matching.
 */
package com.kwai.kanas.interfaces;

import androidx.annotation.Nullable;

final class ElementValue extends Element {
    private final String actionText;
    private final String paramsText;
    private final String detailsText;
    private final CommonParams commonParamsValue;

    /**
     * Private, so instances come only from autoBuild, which has already rejected a null action or
     * commonParams; params and details may be null.
     */
    private ElementValue(String actionText, @Nullable String paramsText, @Nullable String detailsText, CommonParams commonParamsValue) {
        this.actionText = actionText;
        this.paramsText = paramsText;
        this.detailsText = detailsText;
        this.commonParamsValue = commonParamsValue;
    }

    @Override
    public String action() {
        return this.actionText;
    }

    @Override
    @Nullable
    public String params() {
        return this.paramsText;
    }

    @Override
    @Nullable
    public String details() {
        return this.detailsText;
    }

    @Override
    public CommonParams commonParams() {
        return this.commonParamsValue;
    }

    @Override
    public String toString() {
        return "Element{action=" + this.actionText + ", params=" + this.paramsText + ", details=" + this.detailsText + ", commonParams=" + this.commonParamsValue + "}";
    }

    @Override
    public boolean equals(Object o) {
        // Accepts any Element, not only this class, and reads the other side through its
        // accessors; the nullable fields compare equal when both are null.
        if (o == this) {
            return true;
        } else if (!(o instanceof Element)) {
            return false;
        } else {
            Element that = (Element)o;
            return this.actionText.equals(that.action()) && (this.paramsText == null ? that.params() == null : this.paramsText.equals(that.params())) && (this.detailsText == null ? that.details() == null : this.detailsText.equals(that.details())) && this.commonParamsValue.equals(that.commonParams());
        }
    }

    @Override
    public int hashCode() {
        // Folds each field in with a multiply-then-xor step, so field order affects the result; a
        // null params or details contributes 0, matching equals treating two nulls as equal, and
        // int overflow in the multiplication just wraps.
        int h = 1;
        h *= 1000003;
        h ^= this.actionText.hashCode();
        h *= 1000003;
        h ^= this.paramsText == null ? 0 : this.paramsText.hashCode();
        h *= 1000003;
        h ^= this.detailsText == null ? 0 : this.detailsText.hashCode();
        h *= 1000003;
        h ^= this.commonParamsValue.hashCode();
        return h;
    }

    @Override
    public Element.Builder toBuilder() {
        // The copy constructor carries over every field, so building again without changes yields
        // a value equal to this one.
        return new ElementValue.ElementValueBuilder(this);
    }

    /**
     * Fields start null and are filled through the fluent setters; action and commonParams reject
     * null when set, while params and details accept it.
     */
    static final class ElementValueBuilder extends Element.Builder {
        private String actionText;
        private String paramsText;
        private String detailsText;
        private CommonParams commonParamsValue;

        ElementValueBuilder() {
        }

        private ElementValueBuilder(Element source) {
            this.actionText = source.action();
            this.paramsText = source.params();
            this.detailsText = source.details();
            this.commonParamsValue = source.commonParams();
        }

        @Override
        public Element.Builder action(String action) {
            if (action == null) {
                throw new NullPointerException("Null action");
            } else {
                this.actionText = action;
                return this;
            }
        }

        @Override
        public Element.Builder params(@Nullable String params) {
            this.paramsText = params;
            return this;
        }

        @Override
        public Element.Builder details(@Nullable String details) {
            this.detailsText = details;
            return this;
        }

        @Override
        public Element.Builder commonParams(CommonParams commonParams) {
            if (commonParams == null) {
                throw new NullPointerException("Null commonParams");
            } else {
                this.commonParamsValue = commonParams;
                return this;
            }
        }

        /**
         * Lets package code read commonParams before building, throwing if it was never set
         * instead of returning null.
         */
        @Override
        CommonParams getCommonParams() {
            if (this.commonParamsValue == null) {
                throw new IllegalStateException("Property \"commonParams\" has not been set");
            } else {
                return this.commonParamsValue;
            }
        }

        @Override
        Element autoBuild() {
            // Collects every missing required name before throwing; with neither action nor
            // commonParams set the message is "Missing required properties: action commonParams".
            String missing = "";
            if (this.actionText == null) {
                missing = missing + " action";
            }

            if (this.commonParamsValue == null) {
                missing = missing + " commonParams";
            }

            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                return new ElementValue(this.actionText, this.paramsText, this.detailsText, this.commonParamsValue);
            }
        }
    }
}
