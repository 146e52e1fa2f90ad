/*
 * Holds a flat set of ad interaction parameters, ten small integer codes and two strings, and
 * converts them to and from the protobuf wire format through the nano runtime. The constructor
 * runs clear(), which sets every field to 0 or the empty string, so a new instance never holds
 * null strings. writeTo and computeSerializedSize walk the same twelve fields with the same
 * skip-if-default tests. mergeFrom reads tags until the input ends and keeps only listed codes for
 * most integer fields. The parseFrom helpers build a fresh instance and fill it through mergeFrom.
 */
package com.kuaishou.protobuf.ad.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Field numbers 1 to 12 follow declaration order, and writeTo, computeSerializedSize and mergeFrom
 * each hard-code them, so renumbering a field means changing all three.
 */
public final class ClientParams extends MessageNano {
  /**
   * Shared zero-length array handed out by emptyArray(); it is volatile so a thread that sees it
   * non-null also sees the finished array.
   */
  private static volatile ClientParams[] _emptyArray;
  /**
   * item_show_type
   */
  public int itemShowType;
  /**
   * item_click_type
   */
  public int itemClickType;
  /**
   * item_close_type
   */
  public int itemCloseType;
  /**
   * share_channel 分享渠道
   */
  public int shareChannel;
  /**
   * report_type 举报
   */
  public int reportType;
  /**
   * comment_dialog_expand_type 评论弹窗展开方式
   */
  public int commentDialogExpandType;
  /**
   * negative_type 负反馈type
   */
  public java.lang.String negativeType;
  /**
   * ad_photo_to_profile_type
   */
  public int adPhotoToProfileType;
  /**
   * new_detail_page_tab_click_type
   */
  public int newDetailPageTabClickType;
  /**
   * landing_page_entry_source
   */
  public int landingPageEntrySource;
  /**
   * template_type
   */
  public int templateType;
  /**
   * installed_from
   */
  public java.lang.String installedFrom;

  /**
   * Creates the empty array on first use; the second null check inside the lock stops two racing
   * threads from each creating one.
   */
  public static ClientParams[] emptyArray() {
    if (_emptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (_emptyArray == null) {
          _emptyArray = new ClientParams[0];
        }
      }
    }
    return _emptyArray;
  }

  public ClientParams() {
    // Going through clear() makes the strings start as "" rather than null, which writeTo and
    // computeSerializedSize need because they call equals on them.
    clear();
  }

  public ClientParams clear() {
    itemShowType = 0;
    itemClickType = 0;
    itemCloseType = 0;
    shareChannel = 0;
    reportType = 0;
    commentDialogExpandType = 0;
    negativeType = "";
    adPhotoToProfileType = 0;
    newDetailPageTabClickType = 0;
    landingPageEntrySource = 0;
    templateType = 0;
    installedFrom = "";
    // -1 marks the serialized size as not yet computed, so a later getCachedSize call recomputes
    // it instead of reusing a count from before the reset.
    cachedSize = -1;
    return this;
  }

  /**
   * Writes fields in number order 1 to 12, each only when it differs from its default of 0 or "",
   * so a freshly cleared message adds no bytes of its own. Any nonzero int is written, including
   * codes that mergeFrom would not store.
   */
  @Override
  public void writeTo(CodedOutputByteBufferNano output)
      throws java.io.IOException {
    // Field 1 as a varint; a negative value takes ten bytes because int32 varints are
    // sign-extended to 64 bits.
    if (this.itemShowType != 0) {
      output.writeInt32(1, this.itemShowType);
    }
    if (this.itemClickType != 0) {
      output.writeInt32(2, this.itemClickType);
    }
    if (this.itemCloseType != 0) {
      output.writeInt32(3, this.itemCloseType);
    }
    if (this.shareChannel != 0) {
      output.writeInt32(4, this.shareChannel);
    }
    if (this.reportType != 0) {
      output.writeInt32(5, this.reportType);
    }
    if (this.commentDialogExpandType != 0) {
      output.writeInt32(6, this.commentDialogExpandType);
    }
    if (!this.negativeType.equals("")) {
      output.writeString(7, this.negativeType);
    }
    if (this.adPhotoToProfileType != 0) {
      output.writeInt32(8, this.adPhotoToProfileType);
    }
    if (this.newDetailPageTabClickType != 0) {
      output.writeInt32(9, this.newDetailPageTabClickType);
    }
    if (this.landingPageEntrySource != 0) {
      output.writeInt32(10, this.landingPageEntrySource);
    }
    if (this.templateType != 0) {
      output.writeInt32(11, this.templateType);
    }
    if (!this.installedFrom.equals("")) {
      output.writeString(12, this.installedFrom);
    }
    // The base class writes last, matching super.computeSerializedSize being counted first in the
    // size total.
    super.writeTo(output);
  }

  /**
   * Must apply exactly the same skip tests as writeTo, or the cached size and the bytes written
   * disagree and a length-prefixed copy of this message is cut wrongly. Example: with only
   * itemShowType = 3 set, the size is one tag byte plus one value byte, so 2.
   */
  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.itemShowType != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.itemShowType);
    }
    if (this.itemClickType != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, this.itemClickType);
    }
    if (this.itemCloseType != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(3, this.itemCloseType);
    }
    if (this.shareChannel != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(4, this.shareChannel);
    }
    if (this.reportType != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(5, this.reportType);
    }
    if (this.commentDialogExpandType != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(6, this.commentDialogExpandType);
    }
    if (!this.negativeType.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(7, this.negativeType);
    }
    if (this.adPhotoToProfileType != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(8, this.adPhotoToProfileType);
    }
    if (this.newDetailPageTabClickType != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(9, this.newDetailPageTabClickType);
    }
    if (this.landingPageEntrySource != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(10, this.landingPageEntrySource);
    }
    if (this.templateType != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(11, this.templateType);
    }
    if (!this.installedFrom.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(12, this.installedFrom);
    }
    return size;
  }

  /**
   * Loops until readTag returns 0 at the end of input, or until parseUnknownField returns false on
   * an end-group tag; other unknown tags are skipped. Fields are overwritten rather than reset, so
   * a repeated field keeps its last value and absent fields keep what they held before.
   */
  @Override
  public ClientParams mergeFrom(
      CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 8 is field 1 with varint wire type (1*8+0). Only 0 to 5 are stored; any other value
        // is read and discarded, leaving itemShowType unchanged.
        case 8: {
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
              this.itemShowType = value;
              break;
          }
          break;
        }
        // The case labels are the ItemClickType constants, so a code added there is stored here
        // only once it is also listed as a case.
        case 16: {
          int value = input.readInt32();
          switch (value) {
            case ItemClickType.UNKNOWN_ITEM_CLICK_TYPE:
            case ItemClickType.ACTION_BAR_CLICK:
            case ItemClickType.PLAY_END_CLICK:
            case ItemClickType.CAPTION_CLICK:
            case ItemClickType.CAPTION_ITEM_CLICK:
            case ItemClickType.PROFILE_ITEM_CLICK:
            case ItemClickType.BRAND_PROMOTION_ITEM_CLICK:
            case ItemClickType.APP_DOWNLOAD_ITEM_CLICK:
            case ItemClickType.COMMENT_ITEM_CLICK:
            case ItemClickType.BOTTOM_ICON_CLICK:
              this.itemClickType = value;
              break;
          }
          break;
        }
        case 24: {
          int value = input.readInt32();
          switch (value) {
            case ItemCloseType.UNKNOWN_CLOSE_TYPE:
            case ItemCloseType.CLICK_CLOSE:
            case ItemCloseType.LEFT_PULL_CLOSE:
            case ItemCloseType.RIGHT_PULL_CLOSE:
            case ItemCloseType.UP_SLIDE_CLOSE:
            case ItemCloseType.DOWN_SLIDE_CLOSE:
              this.itemCloseType = value;
              break;
          }
          break;
        }
        case 32: {
          int value = input.readInt32();
          switch (value) {
            case ShareChannel.UNKNOWN_SHARE_CHANNEL:
            case ShareChannel.SMS_FRIENDS:
            case ShareChannel.WECHAT_MOMENTS:
            case ShareChannel.WECHAT_FRIENDS:
            case ShareChannel.QQ_FRIENDS:
            case ShareChannel.QQ_QZONE:
            case ShareChannel.SINA_WEIBO:
            case ShareChannel.FACEBOOK:
            case ShareChannel.INSTAGRAM:
            case ShareChannel.YOUTUBE:
              this.shareChannel = value;
              break;
          }
          break;
        }
        case 40: {
          int value = input.readInt32();
          switch (value) {
            case ReportType.UNKNOWN_REPORT_TYPE:
            case ReportType.FALSE:
            case ReportType.SIMILAR:
            case ReportType.CLICKBAIT:
            case ReportType.BORING:
            case ReportType.UNPLEASANT:
              this.reportType = value;
              break;
          }
          break;
        }
        case 48: {
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
              this.commentDialogExpandType = value;
              break;
          }
          break;
        }
        // Tag 58 is field 7, length-delimited (7*8+2); strings are taken as read with no check.
        case 58: {
          this.negativeType = input.readString();
          break;
        }
        case 64: {
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
              this.adPhotoToProfileType = value;
              break;
          }
          break;
        }
        case 72: {
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
              this.newDetailPageTabClickType = value;
              break;
          }
          break;
        }
        case 80: {
          int value = input.readInt32();
          switch (value) {
            case LandingPageEntrySource.UNKNOWN_LANDING_PAGE_ENTRY_SOURCE:
            case LandingPageEntrySource.FROM_OLD_DETAIL_PAGE:
            case LandingPageEntrySource.FROM_NEW_DETAIL_PAGE:
              this.landingPageEntrySource = value;
              break;
          }
          break;
        }
        case 88: {
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
              this.templateType = value;
              break;
          }
          break;
        }
        // Tag 98 is field 12, length-delimited (12*8+2).
        case 98: {
          this.installedFrom = input.readString();
          break;
        }
      }
    }
  }

  public static ClientParams parseFrom(
      byte[] data)
      throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
    // Parses into a fresh instance; malformed input comes back as
    // InvalidProtocolBufferNanoException.
    return MessageNano.mergeFrom(new ClientParams(), data);
  }

  public static ClientParams parseFrom(
      CodedInputByteBufferNano input)
      throws java.io.IOException {
    // Reads until the input's end or limit, so the stream should be bounded to this message's
    // bytes.
    return new ClientParams().mergeFrom(input);
  }
}
