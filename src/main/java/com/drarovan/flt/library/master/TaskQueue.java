package com.drarovan.flt.library.master;

public class TaskQueue {
}
