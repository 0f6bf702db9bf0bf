/*
 * Maps one field of a dynamic form from JSON: its label and type, layout values such as spans,
 * font size, colors and alignment, several Boolean flags, optional validation rules, dropdown
 * options and raw child nodes. ValidationBean groups one nested bean per rule kind. Each rule bean
 * holds a message, and all except PhoneNumberBean also hold an args string. DropDownValues
 * collects whatever keys its JSON object has into an ordered string map and can look up a key from
 * its display text. Most properties have private setters, so outside code fills them only through
 * the constructors or deserialization; jsonValue, value and fieldSequence are the ones with public
 * setters.
 */
package com.norvalia.tracknext.dataSource.domain

import android.text.TextUtils
import com.fasterxml.jackson.annotation.JsonAnyGetter
import com.fasterxml.jackson.annotation.JsonAnySetter
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder
import com.fasterxml.jackson.databind.node.ObjectNode
import java.io.Serializable

/**
 * DynamicStructureModel is Class to map dynamic Json structure of dynamic Forms
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class DynamicStructureModel : Serializable {
    /**
     * String properties start as "" but are nullable, and the all-argument constructor stores null
     * when given null, so readers must handle both "" and null.
     */
    var label: String? = ""
        private set
    var fieldName: String? = ""
        private set
    var fieldType: String? = ""
        private set
    var id: String? = ""
        private set
    /**
     * Private with no accessor: set only by the all-argument constructor and read only by
     * toString.
     */
    private var labelKey: String? = ""
    /**
     * jsonValue comes from the JSON key of the same name, while value is never a constructor
     * parameter and starts as ""; both have public setters.
     */
    var jsonValue: String? = ""
    var value: String? = ""
    var customFieldModule: String? = ""
        private set
    var color: String? = ""
        private set
    var bold: String? = ""
        private set
    var fieldKey: String? = ""
        private set
    /**
     * Private with no accessor, like labelKey: written by the all-argument constructor and read
     * only in toString.
     */
    private var verticalAlignment: String? = ""
    var horizontalAlignment: String? = ""
        private set
    var backgroundColor: String? = ""
        private set
    /**
     * These flags come from the JSON keys permission, required and editable, and isShowLabel comes
     * from showLabel; the no-argument constructor leaves every flag false.
     */
    var isPermission: Boolean = false
        private set
    var isRequired: Boolean = false
        private set
    /**
     * Stays null unless the all-argument constructor supplies a value.
     */
    var validation: ValidationBean? = null
        private set
    var dropdownValues: DropDownValues? = null
        private set
    var isEditable: Boolean = false
        private set
    /**
     * Has a public setter and defaults to 0; toString does not include it.
     */
    var fieldSequence: Int = 0
    /**
     * Child structure is kept as a raw Jackson ObjectNode, not mapped into further models;
     * toString does not include it.
     */
    var childNodes: ObjectNode? = null
        private set
    var customField: Boolean = false
        private set
    var isShowLabel = false
        private set
    /**
     * Private and only read by toString.
     */
    private var childLength = 0
    /**
     * rowSpan, colSpan and fontSize default to 0 when the no-argument constructor is used.
     */
    var rowSpan = 0
        private set
    var colSpan = 0
        private set
    var fontSize = 0
        private set

    constructor(@JsonProperty("label") label: String,
                @JsonProperty("fieldName") fieldName: String?,
                @JsonProperty("fieldType") fieldType: String?,
                @JsonProperty("permission") permission: Boolean,
                @JsonProperty("id") id: String,
                @JsonProperty("required") required: Boolean,
                @JsonProperty("validation") validation: ValidationBean,
                @JsonProperty("dropdownValues") dropdownValues: DropDownValues?,
                @JsonProperty("labelKey") labelKey: String?,
                @JsonProperty("jsonValue") jsonValue: String?,
                @JsonProperty("editable") editable: Boolean,
                @JsonProperty("fieldSequence") fieldSequence: Int,
                @JsonProperty("childNodes") childNodes: ObjectNode?,
                @JsonProperty("customField") customField: Boolean,
                @JsonProperty("childLength") childLength: Int, @JsonProperty("rowSpan") rowSpan: Int,
                @JsonProperty("showLabel") showLabel: Boolean, @JsonProperty("customFieldModule") customFieldModule: String?, @JsonProperty("colSpan") colSpan: Int,
                @JsonProperty("fontSize") fontSize: Int, @JsonProperty("color") color: String?, @JsonProperty("bold") bold: String?,
                @JsonProperty("fieldKey") fieldKey: String?, @JsonProperty("verticalAlignment") verticalAlignment: String?,
                @JsonProperty("horizontalAlignment") horizontalAlignment: String?, @JsonProperty("backgroundColor") backgroundColor: String?) {
        // Only value keeps the "" set here, because it has no parameter. Every other field is
        // reassigned below to its argument exactly, so a null argument leaves that field null.
        this.label = ""
        this.fieldName = ""
        this.fieldType = ""
        this.id = ""
        this.labelKey = ""
        this.jsonValue = ""
        this.value = ""
        this.customFieldModule = ""
        this.color = ""
        this.bold = ""
        this.fieldKey = ""
        this.verticalAlignment = ""
        this.horizontalAlignment = ""
        this.backgroundColor = ""
        this.label = label
        this.fieldName = fieldName
        this.fieldType = fieldType
        this.isPermission = permission
        this.id = id
        this.isRequired = required
        this.validation = validation
        this.dropdownValues = dropdownValues
        this.labelKey = labelKey
        this.jsonValue = jsonValue
        this.isEditable = editable
        this.fieldSequence = fieldSequence
        this.childNodes = childNodes
        this.customField = customField
        this.isShowLabel = showLabel
        this.childLength = childLength
        this.rowSpan = rowSpan
        this.customFieldModule = customFieldModule
        this.colSpan = colSpan
        this.fontSize = fontSize
        this.color = color
        this.bold = bold
        this.fieldKey = fieldKey
        this.verticalAlignment = verticalAlignment
        this.horizontalAlignment = horizontalAlignment
        this.backgroundColor = backgroundColor
    }

    /**
     * Leaves every String property "", the Booleans false, the Int properties 0, and validation,
     * dropdownValues and childNodes null.
     */
    constructor() {
        this.label = ""
        this.fieldName = ""
        this.fieldType = ""
        this.id = ""
        this.labelKey = ""
        this.jsonValue = ""
        this.value = ""
        this.customFieldModule = ""
        this.color = ""
        this.bold = ""
        this.fieldKey = ""
        this.verticalAlignment = ""
        this.horizontalAlignment = ""
        this.backgroundColor = ""
    }

    /**
     * Builds a one-line debug text. Each '\''.toString() appends a single quote, so text fields
     * and the Ints childLength, rowSpan, colSpan and fontSize print quoted, e.g. label='Name',
     * rowSpan='2'. Null strings print as null, nested beans print through their own toString, and
     * fieldSequence and childNodes are omitted.
     */
    override fun toString(): String {
        return "DynamicStructureModel{" +
                "label='" + label + '\''.toString() +
                ", fieldName='" + fieldName + '\''.toString() +
                ", fieldType='" + fieldType + '\''.toString() +
                ", permission=" + isPermission +
                ", id='" + id + '\''.toString() +
                ", required=" + isRequired +
                ", validation=" + validation +
                ", dropdownValues=" + dropdownValues +
                ", labelKey='" + labelKey + '\''.toString() +
                ", jsonValue='" + jsonValue + '\''.toString() +
                ", value='" + value + '\''.toString() +
                ", editable=" + isEditable +
                ", customField=" + customField +
                ", isShowLabel=" + isShowLabel +
                ", childLength='" + childLength + '\''.toString() +
                ", rowSpan='" + rowSpan + '\''.toString() +
                ", customFieldModule='" + customFieldModule + '\''.toString() +
                ", colSpan='" + colSpan + '\''.toString() +
                ", fontSize='" + fontSize + '\''.toString() +
                ", color='" + color + '\''.toString() +
                ", bold='" + bold + '\''.toString() +
                ", fieldKey='" + fieldKey + '\''.toString() +
                ", verticalAlignment='" + verticalAlignment + '\''.toString() +
                ", horizontalAlignment='" + horizontalAlignment + '\''.toString() +
                ", backgroundColor='" + backgroundColor + '\''.toString() +
                '}'.toString()
    }

    /**
     * Each rule kind is its own nested bean; a rule absent from the JSON stays null, so callers
     * must null-check a rule before reading its message or args.
     */
    class ValidationBean : Serializable {
        /**
         * key, fieldType, fieldName, tag and required have public setters; the other rule
         * properties can only be set through the constructor.
         */
        var key: String? = ""
        var fieldType: String? = ""
        var fieldName: String? = ""
        var tag: String? = ""
        var pattern: PatternBean? = null
            private set
        var min: MinBean? = null
            private set
        var minlength: MinlengthBean? = null
            private set
        var max: MaxBean? = null
            private set
        var maxlength: MaxlengthBean? = null
            private set
        var required: RequiredBean? = null
        /**
         * Binds the JSON key phoneNumber to this property, whose name is cased differently.
         */
        @JsonProperty("phoneNumber")
        var phonenumber: PhoneNumberBean? = null
            private set
        var alphanumeric: AlphaNumericBean? = null
            private set

        /**
         * Every parameter is nullable, so any subset of rules can be passed and the missing ones
         * stay null.
         */
        constructor(@JsonProperty("key") key: String?,
                    @JsonProperty("fieldType") fieldType: String?,
                    @JsonProperty("fieldName") fieldName: String?,
                    @JsonProperty("tag") tag: String?,
                    @JsonProperty("pattern") pattern: PatternBean?,
                    @JsonProperty("min") min: MinBean?,
                    @JsonProperty("minlength") minlength: MinlengthBean?,
                    @JsonProperty("max") max: MaxBean?,
                    @JsonProperty("maxlength") maxlength: MaxlengthBean?,
                    @JsonProperty("required") required: RequiredBean?,
                    @JsonProperty("phoneNumber") phoneNumber: PhoneNumberBean?,
                    @JsonProperty("alphanumeric") alphanumeric: AlphaNumericBean?) {
            this.key = key
            this.fieldType = fieldType
            this.fieldName = fieldName
            this.tag = tag
            this.pattern = pattern
            this.min = min
            this.minlength = minlength
            this.max = max
            this.maxlength = maxlength
            this.required = required
            this.phonenumber = phoneNumber
            this.alphanumeric = alphanumeric
        }

        /**
         * Leaves key, fieldType, fieldName and tag as "" and every rule bean null.
         */
        constructor() {}

        @JsonIgnoreProperties(ignoreUnknown = true)
        class PhoneNumberBean : Serializable {
            @JsonProperty("message")
            var message: String? = ""
                private set

            /**
             * message has a non-null type, so passing null throws at entry; otherwise the "" is
             * replaced by the given text.
             */
            constructor(@JsonProperty("message") message: String) {
                this.message = ""
                this.message = message
            }

            constructor() {
                this.message = ""
            }
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        class PatternBean : Serializable {

            var args: String? = ""
                private set
            var message: String? = ""
                private set

            /**
             * args may be null but message may not; the "" assignments are replaced by the
             * arguments, so a null args stays null.
             */
            constructor(@JsonProperty("args") args: String?, @JsonProperty("message") message: String) {
                this.args = ""
                this.message = ""
                this.message = message
                this.args = args
            }

            constructor() {
                this.args = ""
                this.message = ""
            }
        }


        @JsonIgnoreProperties(ignoreUnknown = true)
        class AlphaNumericBean : Serializable {
            /**
             * args is private with no getter, so it can be set but not read from outside the
             * class.
             */
            private var args: String? = ""
            var message: String? = ""
                private set

            constructor() {
                this.args = ""
                this.message = ""
            }

            @JsonCreator
            constructor(@JsonProperty("args") args: String?, @JsonProperty("message") message: String) {
                this.args = ""
                this.message = ""
                this.args = args
                this.message = message
            }
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        class MinBean : Serializable {
            var args: String? = ""
                private set
            var message: String? = ""
                private set

            constructor() {
                this.args = ""
                this.message = ""
            }

            /**
             * A null args is stored as null, while a null message throws because its type is
             * non-null.
             */
            constructor(@JsonProperty("args") args: String?, @JsonProperty("message") message: String) {
                this.args = ""
                this.message = ""
                this.args = args
                this.message = message
            }
        }


        @JsonIgnoreProperties(ignoreUnknown = true)
        class MinlengthBean : Serializable {
            var args: String? = ""
                private set
            var message: String? = ""
                private set

            constructor() {
                this.args = ""
                this.message = ""
            }

            constructor(@JsonProperty("args") args: String?, @JsonProperty("message") message: String) {
                this.args = ""
                this.message = ""
                this.args = args
                this.message = message
            }
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        class MaxBean : Serializable {
            var args: String? = ""
                private set
            var message: String? = ""
                private set

            constructor() {
                this.args = ""
                this.message = ""
            }

            constructor(@JsonProperty("args") args: String?, @JsonProperty("message") message: String) {
                this.args = ""
                this.message = ""
                this.args = args
                this.message = message
            }
        }


        @JsonIgnoreProperties(ignoreUnknown = true)
        class MaxlengthBean : Serializable {
            var args: String? = ""
                private set
            var message: String? = ""
                private set

            constructor() {
                this.args = ""
                this.message = ""
            }

            constructor(@JsonProperty("args") args: String?, @JsonProperty("message") message: String) {
                this.args = ""
                this.message = ""
                this.args = args
                this.message = message
            }
        }

        @JsonIgnoreProperties(ignoreUnknown = true)
        class RequiredBean : Serializable {
            private var args: String? = ""
            var message: String = ""

            constructor() {
                this.args = ""
                this.message = ""
            }

            /**
             * The only way to change args after construction; the new value cannot be read back
             * from outside the class.
             */
            fun setArgs(args: String?) {
                this.args = args
            }

            /**
             * As with AlphaNumericBean, Jackson builds this bean through this constructor, so a
             * required object lacking message fails because message cannot be null.
             */
            @JsonCreator
            constructor(@JsonProperty("args") args: String?, @JsonProperty("message") message: String) {
                this.args = ""
                this.message = ""
                this.args = args
                this.message = message
            }
        }
    }

    /**
     * Holds the options of a dropdown as an ordered string map. Jackson adds each key of the JSON
     * object through setDynamicProperty, and the any-getter writes the entries back as top-level
     * keys.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonPropertyOrder("additionalProperties")
    class DropDownValues : Serializable {
        @get:JsonAnyGetter
        val dynamicProperties: LinkedHashMap<String, String> = LinkedHashMap()

        @JsonCreator
        constructor() {}

        /**
         * Returns the first key whose value equals the given text, ignoring case. With no match,
         * or with an empty value, it returns "". An empty map
         * gives "". Example: for {"1":"Yes","2":"No"}, "no" gives "2", and "Maybe" and "" both
         * give "".
         */
        fun getKey(value: String): String {
            var key = ""
            // The map keeps insertion order, so when two keys share a value, e.g.
            // {"1":"No","2":"No"}, "no" gives "1".
            for ((k) in dynamicProperties) {
                // key is assigned only on a match, so after the loop it holds either the matched
                // key or stays empty.
                if (!TextUtils.isEmpty(value) &&
                        value.equals(dynamicProperties[k], ignoreCase = true)) {
                    key = k
                    break
                }
            }
            return key
        }

        @JsonAnySetter
        fun setDynamicProperty(name: String, value: String) {
            // A repeated name replaces the stored text but keeps the position where that name was
            // first inserted.
            dynamicProperties[name] = value
        }
    }
}
