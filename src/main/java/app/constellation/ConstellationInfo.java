/*
 * Immutable record of one constellation: its type number, resource ids for the name, icon and
 * three text blurbs, and a month/day start and end. ConstellationUtil builds twelve of these at
 * class load. equals and hashCode both use all ten fields, so two records with identical values
 * are interchangeable as map keys or in list lookups. The date range can cross the year end, as in
 * the entry running from 12/22 to 1/19.
 */
package app.constellation;

import text.TextBuilder;

import strings.MsnUrlBuilder;

public final class ConstellationInfo {
    public final int type;// 类型
    public final int nameResId;// 名称
    public final int iconRes;// 图标
    public final int personalityRes;// 性格特点
    public final int workRes;// 工作
    public final int warnRes;// 警告
    public final int startMonth;// 开始月份
    public final int startDayInMonth;// 开始日（在月份里）
    public final int endMonth;// 月份
    public final int endDayInMonth;// 日（在月份里）

    public ConstellationInfo(int type, int nameResId, int iconRes, int personalityRes, int workRes, int warnRes, int startMonth, int startDayInMonth, int endMonth, int endDayInMonth) {
        this.type = type;
        this.nameResId = nameResId;
        this.iconRes = iconRes;
        this.personalityRes = personalityRes;
        this.workRes = workRes;
        this.warnRes = warnRes;
        this.startMonth = startMonth;
        this.startDayInMonth = startDayInMonth;
        this.endMonth = endMonth;
        this.endDayInMonth = endDayInMonth;
    }

    /**
     * Compares field by field in declaration order and stops at the first mismatch; any object
     * that is not a ConstellationInfo, including null, is unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConstellationInfo)) {
            return false;
        }
        ConstellationInfo o = (ConstellationInfo) other;
        if (this.type != o.type) {
            return false;
        }
        if (this.nameResId != o.nameResId) {
            return false;
        }
        if (this.iconRes != o.iconRes) {
            return false;
        }
        if (this.personalityRes != o.personalityRes) {
            return false;
        }
        if (this.workRes != o.workRes) {
            return false;
        }
        if (this.warnRes != o.warnRes) {
            return false;
        }
        if (this.startMonth != o.startMonth) {
            return false;
        }
        if (this.startDayInMonth != o.startDayInMonth) {
            return false;
        }
        if (this.endMonth != o.endMonth) {
            return false;
        }
        return this.endDayInMonth == o.endDayInMonth;
    }

    /**
     * Starts from type's hash times 31 and passes it through TextBuilder.combine with each later
     * field in declaration order, using a multiplier of 31. endDayInMonth's hash is added last.
     * Every field that equals compares feeds the result, so equal records hash alike.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.endDayInMonth) + TextBuilder.combine(this.endMonth, TextBuilder.combine(this.startDayInMonth, TextBuilder.combine(this.startMonth, TextBuilder.combine(this.warnRes, TextBuilder.combine(this.workRes, TextBuilder.combine(this.personalityRes, TextBuilder.combine(this.iconRes, TextBuilder.combine(this.nameResId, Integer.hashCode(this.type) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Lists every field as name=value. MsnUrlBuilder.finish receives the builder, the last field's
     * value and the closing ")".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ConstellationInfo(type=").append(this.type).append(", nameResId=").append(this.nameResId).append(", iconRes=").append(this.iconRes).append(", personalityRes=").append(this.personalityRes).append(", workRes=").append(this.workRes).append(", warnRes=").append(this.warnRes).append(", startMonth=").append(this.startMonth).append(", startDayInMonth=").append(this.startDayInMonth).append(", endMonth=").append(this.endMonth).append(", endDayInMonth=");
        return MsnUrlBuilder.finish(sb, this.endDayInMonth, ")");
    }
}
