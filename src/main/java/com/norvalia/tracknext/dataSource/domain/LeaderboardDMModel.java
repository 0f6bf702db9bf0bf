/*
 * Holds one delivery-medium leaderboard entry: counters, names, an image URL, a score and a rank.
 * Numeric setters accept any Object and convert it, so boxed numbers and numeric strings can be
 * passed in directly, with null turning into 0. The class implements Parcelable so an entry can be
 * passed between Android components; writeToParcel and the Parcel constructor must handle the same
 * fields in the same order.
 */
package com.norvalia.tracknext.dataSource.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class LeaderboardDMModel implements Parcelable {

    /**
     * Counters and ids are longs; every setter except setRank, setScore and the String ones parses
     * its argument as a long.
     */
    private long clientBranchId;
    private long countAccurateCheckin;
    private long countAccurateCheckout;
    private long countEpod;
    private long countEpodOrder;
    private long countEsign;
    private long countOrder;
    private long countRate;
    private long countTotalCheckin;
    private long countTotalCheckout;
    private String countType;
    private String deliveryMediumName;
    private String distributionCenter;
    private String dmImageUrl;
    private long epodOrderIncrementCount;
    private String gcmCode;
    private long incrementCount;
    private long isAccurate;
    /**
     * Raw score as set; getScore returns a scaled int instead, while toString and the parcel both
     * use this raw double.
     */
    private double score;
    private long updateToRead;
    private long userGroupId;
    private long userId;
    private int rank;

    /**
     * Used before the setters fill fields; numbers start at 0 and strings at null until set.
     */
    public LeaderboardDMModel() {
    }

    public long getClientBranchId() {
        return clientBranchId;
    }

    public long getCountAccurateCheckin() {
        return countAccurateCheckin;
    }

    public long getCountAccurateCheckout() {
        return countAccurateCheckout;
    }

    public long getCountEpod() {
        return countEpod;
    }

    public long getCountEsign() {
        return countEsign;
    }

    public long getCountOrder() {
        return countOrder;
    }

    public long getCountRate() {
        return countRate;
    }

    public String getDeliveryMediumName() {
        return deliveryMediumName;
    }

    public String getDistributionCenter() {
        return distributionCenter;
    }

    public String getDmImageUrl() {
        return dmImageUrl;
    }

    /**
     * Rank is set directly as an int and is not derived from score here.
     */
    public int getRank() {
        return rank;
    }

    /**
     * Multiplies by 10 and casts to int, which drops the fraction toward zero: 4.37 gives 43.7 and
     * then 43, and -1.25 gives -12. A product above Integer.MAX_VALUE is clamped to
     * Integer.MAX_VALUE by the cast.
     */
    public int getScore() {
        return (int) (score * 10);
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Null becomes 0; any other value goes through String.valueOf and Long.parseLong, so 12, 12L
     * and "12" all store 12, while a fractional value such as 3.0 becomes "3.0" and throws
     * NumberFormatException. The same rule holds for every Object-taking long setter below.
     */
    public void setClientBranchId(Object clientBranchId) {
        this.clientBranchId = clientBranchId == null ? 0 : Long.parseLong(String.valueOf(clientBranchId));
    }

    public void setCountAccurateCheckin(Object countAccurateCheckin) {
        this.countAccurateCheckin = countAccurateCheckin == null ? 0 : Long.parseLong(String.valueOf(countAccurateCheckin));
    }

    public void setCountAccurateCheckout(Object countAccurateCheckout) {
        this.countAccurateCheckout = countAccurateCheckout == null ? 0 : Long.parseLong(String.valueOf(countAccurateCheckout));
    }

    public void setCountEpod(Object countEpod) {
        this.countEpod = countEpod == null ? 0 : Long.parseLong(String.valueOf(countEpod));
    }

    public void setCountEpodOrder(Object countEpodOrder) {
        this.countEpodOrder = countEpodOrder == null ? 0 : Long.parseLong(String.valueOf(countEpodOrder));
    }

    public void setCountEsign(Object countEsign) {
        this.countEsign = countEsign == null ? 0 : Long.parseLong(String.valueOf(countEsign));
    }

    public void setCountOrder(Object countOrder) {
        this.countOrder = countOrder == null ? 0 : Long.parseLong(String.valueOf(countOrder));
    }

    public void setCountRate(Object countRate) {
        this.countRate = countRate == null ? 0 : Long.parseLong(String.valueOf(countRate));
    }

    public void setCountTotalCheckin(Object countTotalCheckin) {
        this.countTotalCheckin = countTotalCheckin == null ? 0 : Long.parseLong(String.valueOf(countTotalCheckin));
    }

    public void setCountTotalCheckout(Object countTotalCheckout) {
        this.countTotalCheckout = countTotalCheckout == null ? 0 : Long.parseLong(String.valueOf(countTotalCheckout));
    }

    /**
     * String fields are stored as given, including null.
     */
    public void setCountType(String countType) {
        this.countType = countType;
    }

    public void setDeliveryMediumName(String deliveryMediumName) {
        this.deliveryMediumName = deliveryMediumName;
    }

    public void setDistributionCenter(String distributionCenter) {
        this.distributionCenter = distributionCenter;
    }

    public void setDmImageUrl(String dmImageUrl) {
        this.dmImageUrl = dmImageUrl;
    }

    public void setEpodOrderIncrementCount(Object epodOrderIncrementCount) {
        this.epodOrderIncrementCount = epodOrderIncrementCount == null ? 0 : Long.parseLong(String.valueOf(epodOrderIncrementCount));
    }

    public void setGcmCode(String gcmCode) {
        this.gcmCode = gcmCode;
    }

    public void setIncrementCount(Object incrementCount) {
        this.incrementCount = incrementCount == null ? 0 : Long.parseLong(String.valueOf(incrementCount));
    }

    public void setIsAccurate(Object isAccurate) {
        this.isAccurate = isAccurate == null ? 0 : Long.parseLong(String.valueOf(isAccurate));
    }

    /**
     * Takes a primitive int, so there is no parsing and no null case.
     */
    public void setRank(int rank) {
        this.rank = rank;
    }

    /**
     * Uses Double.parseDouble instead of parseLong, so 4.5, "4.5" and 4 all parse; null gives 0.0,
     * and text that is not a number throws NumberFormatException.
     */
    public void setScore(Object score) {
        this.score = score == null ? 0 : Double.parseDouble(String.valueOf(score));
    }

    public void setUpdateToRead(Object updateToRead) {
        this.updateToRead = updateToRead == null ? 0 : Long.parseLong(String.valueOf(updateToRead));
    }

    public void setUserGroupId(Object userGroupId) {
        this.userGroupId = userGroupId == null ? 0 : Long.parseLong(String.valueOf(userGroupId));
    }

    public void setUserId(Object userId) {
        this.userId = userId == null ? 0 : Long.parseLong(String.valueOf(userId));
    }
    @Override
    public String toString() {
        // Prints score before scaling, so a score of 4.37 shows here as 4.37 while getScore
        // returns 43.
        return "LeaderboardDMModel{"
                + "clientBranchId=" + clientBranchId
                + ", countAccurateCheckin=" + countAccurateCheckin
                + ", countAccurateCheckout=" + countAccurateCheckout
                + ", countEpod=" + countEpod
                + ", countEpodOrder=" + countEpodOrder
                + ", countEsign=" + countEsign
                + ", countOrder=" + countOrder
                + ", countRate=" + countRate
                + ", countTotalCheckin=" + countTotalCheckin
                + ", countTotalCheckout=" + countTotalCheckout
                + ", countType='" + countType + '\''
                + ", deliveryMediumName='" + deliveryMediumName + '\''
                + ", distributionCenter='" + distributionCenter + '\''
                + ", dmImageUrl='" + dmImageUrl + '\''
                + ", epodOrderIncrementCount=" + epodOrderIncrementCount
                + ", gcmCode='" + gcmCode + '\''
                + ", incrementCount=" + incrementCount
                + ", isAccurate=" + isAccurate
                + ", score=" + score
                + ", updateToRead=" + updateToRead
                + ", userGroupId=" + userGroupId
                + ", userId=" + userId
                + ", rank=" + rank
                + '}';
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of {@link #writeToParcel(Parcel, int)},
     * the return value of this method must include the
     * {@link #CONTENTS_FILE_DESCRIPTOR} bit.
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by this Parcelable object instance.
     * @see #CONTENTS_FILE_DESCRIPTOR
     */
    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so no content flags are set.
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 23 values: ten longs, four strings, then the remaining mixed fields. The Parcel
        // constructor reads them back by position, so adding, removing or reordering a write here
        // without the matching read shifts every later value.
        dest.writeLong(this.clientBranchId);
        dest.writeLong(this.countAccurateCheckin);
        dest.writeLong(this.countAccurateCheckout);
        dest.writeLong(this.countEpod);
        dest.writeLong(this.countEpodOrder);
        dest.writeLong(this.countEsign);
        dest.writeLong(this.countOrder);
        dest.writeLong(this.countRate);
        dest.writeLong(this.countTotalCheckin);
        dest.writeLong(this.countTotalCheckout);
        dest.writeString(this.countType);
        dest.writeString(this.deliveryMediumName);
        dest.writeString(this.distributionCenter);
        dest.writeString(this.dmImageUrl);
        dest.writeLong(this.epodOrderIncrementCount);
        dest.writeString(this.gcmCode);
        dest.writeLong(this.incrementCount);
        dest.writeLong(this.isAccurate);
        // Written as the raw double, so a round trip through a Parcel keeps the full fraction.
        dest.writeDouble(this.score);
        dest.writeLong(this.updateToRead);
        dest.writeLong(this.userGroupId);
        dest.writeLong(this.userId);
        dest.writeInt(this.rank);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; strings written as null come back as null.
     */
    public LeaderboardDMModel(Parcel in) {
        this.clientBranchId = in.readLong();
        this.countAccurateCheckin = in.readLong();
        this.countAccurateCheckout = in.readLong();
        this.countEpod = in.readLong();
        this.countEpodOrder = in.readLong();
        this.countEsign = in.readLong();
        this.countOrder = in.readLong();
        this.countRate = in.readLong();
        this.countTotalCheckin = in.readLong();
        this.countTotalCheckout = in.readLong();
        this.countType = in.readString();
        this.deliveryMediumName = in.readString();
        this.distributionCenter = in.readString();
        this.dmImageUrl = in.readString();
        this.epodOrderIncrementCount = in.readLong();
        this.gcmCode = in.readString();
        this.incrementCount = in.readLong();
        this.isAccurate = in.readLong();
        this.score = in.readDouble();
        this.updateToRead = in.readLong();
        this.userGroupId = in.readLong();
        this.userId = in.readLong();
        this.rank = in.readInt();
    }

    /**
     * Parcelable requires a public static field named CREATOR; Android finds it by that name to
     * rebuild entries, calling createFromParcel for each one.
     */
    public static final Creator<LeaderboardDMModel> CREATOR = new Creator<LeaderboardDMModel>() {
        @Override
        public LeaderboardDMModel createFromParcel(Parcel source) {
            return new LeaderboardDMModel(source);
        }

        @Override
        public LeaderboardDMModel[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new LeaderboardDMModel[size];
        }
    };
}
